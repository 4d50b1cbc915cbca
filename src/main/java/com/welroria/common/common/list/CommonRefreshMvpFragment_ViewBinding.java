/*
 * Looks up the RecyclerView and refresh layout by resource id under the given root and assigns
 * them to the target fragment's public fields; unbind sets them back to null.
 */
package com.welroria.common.common.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.R;

public class CommonRefreshMvpFragment_ViewBinding implements Unbinder {
    private CommonRefreshMvpFragment target;

    /**
     * The caller supplies the root view, which has to contain both ids.
     */
    public CommonRefreshMvpFragment_ViewBinding(CommonRefreshMvpFragment target, View source) {
        this.target = target;

        target.commonRv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'commonRv'", RecyclerView.class);
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'commonSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonRefreshMvpFragment target = this.target;
        // Calling unbind twice throws, because the first call already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRv = null;
        target.commonSrl = null;
    }
}
