/*
 * Butter Knife binder for AllianceVLayoutFragment. It fills rvGoodsList and refreshLayout from the
 * given view, failing if either view is missing or of the wrong type, and unbind sets them back to
 * null.
 */
package com.fh.component.alliance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.R;

public class AllianceVLayoutFragment_ViewBinding implements Unbinder {
  private AllianceVLayoutFragment target;

  public AllianceVLayoutFragment_ViewBinding(AllianceVLayoutFragment target, View source) {
    this.target = target;

    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceVLayoutFragment target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsList = null;
    target.refreshLayout = null;
  }
}
