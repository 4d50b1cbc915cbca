package com.welroria.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welroria.common.model.LoadSirHintModel;
import com.kingja.loadsir.core.Transport;

import unnamed.R;

/**
 * Fills the error page from retryLoadSir() and wires its retry button to the loading page and
 * onPageRetry(). The error layout must contain iv_empty, hint_tv and btn_retry.
 */
class ActivityRetryTransport implements Transport {
    final BaseActivity activity;

    ActivityRetryTransport(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void order(Context context, View view) {
        LoadSirHintModel hintModel = activity.retryLoadSir();
        if (hintModel != null) {
            ImageView iv = view.findViewById(R.id.iv_empty);
            TextView hint = view.findViewById(R.id.hint_tv);
            iv.setImageResource(hintModel.imgRes);
            hint.setText(hintModel.hint);
        }
        view.findViewById(R.id.btn_retry).setOnClickListener(activity::reloadData);
    }
}
