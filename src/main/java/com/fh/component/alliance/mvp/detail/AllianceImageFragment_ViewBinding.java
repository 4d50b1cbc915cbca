/*
 * ButterKnife binding that fills AllianceImageFragment.rvImg from the inflated view and clears it
 * again on unbind.
 */
package com.fh.component.alliance.mvp.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.R;

public class AllianceImageFragment_ViewBinding implements Unbinder {
  private AllianceImageFragment target;

  public AllianceImageFragment_ViewBinding(AllianceImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming field 'rvImg' if R.id.rv_img is missing
    // from the layout.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllianceImageFragment target = this.target;
    // Unbinding twice is an error, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImg = null;
  }
}
