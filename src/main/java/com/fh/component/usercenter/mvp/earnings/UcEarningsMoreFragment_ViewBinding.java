/*
 * Connects the fragment's rvList field in the ButterKnife pattern: the constructor looks up
 * rv_list in the inflated view and assigns it, and unbind clears it again.
 */
package com.fh.component.usercenter.mvp.earnings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welroria.common.widget.CustomFlingRecyclerView;

import unnamed.R;

public class UcEarningsMoreFragment_ViewBinding implements Unbinder {
  private UcEarningsMoreFragment target;

  public UcEarningsMoreFragment_ViewBinding(UcEarningsMoreFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CustomFlingRecyclerView.class);
  }

  @Override
  public void unbind() {
    UcEarningsMoreFragment target = this.target;
    // A second unbind fails fast, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
