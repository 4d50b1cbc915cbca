/*
 * Finds the list and refresh views by resource id under a root view and stores them in the target
 * screen's public fields; unbind clears them again.
 */
package com.welroria.common.common.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.R;

public class CommonRefreshMvpActivity_ViewBinding implements Unbinder {
  private CommonRefreshMvpActivity target;

  /**
   * Uses the window's decor view as the root, so both ids are searched across the whole screen.
   */
  public CommonRefreshMvpActivity_ViewBinding(CommonRefreshMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonRefreshMvpActivity_ViewBinding(CommonRefreshMvpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is of another type, and it
    // names the field in its message.
    target.commonRv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'commonRv'", RecyclerView.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'commonSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonRefreshMvpActivity target = this.target;
    // A second call to unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRv = null;
    target.commonSrl = null;
  }
}
