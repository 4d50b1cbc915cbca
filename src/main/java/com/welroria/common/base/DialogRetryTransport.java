/*
 * Fills the fragment's error page with the image and text from retryLoadSir() and wires btn_retry
 * to reloadData(), which shows the loading page before calling onPageRetry(). A null model keeps
 * the layout's own image and text. If the layout has no btn_retry, findViewById returns null and
 * the listener call throws.
 */
package com.welroria.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welroria.common.model.LoadSirHintModel;
import com.kingja.loadsir.core.Transport;

import unnamed.R;

class DialogRetryTransport implements Transport {

    final BaseDialogFragment fragment;

    DialogRetryTransport(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void order(Context context, View view) {
        LoadSirHintModel hintModel = fragment.retryLoadSir();
        if (hintModel != null) {
            ImageView iv = view.findViewById(R.id.iv_empty);
            TextView hint = view.findViewById(R.id.hint_tv);
            iv.setImageResource(hintModel.imgRes);
            hint.setText(hintModel.hint);
        }
        view.findViewById(R.id.btn_retry).setOnClickListener(v -> fragment.reloadData());
    }
}
