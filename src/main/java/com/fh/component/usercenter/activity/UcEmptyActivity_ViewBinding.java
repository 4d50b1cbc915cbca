/*
 * Looks up the three views of UcEmptyActivity by id in the given root view and assigns them to its
 * fields. unbind clears those fields again and drops the activity reference.
 */
package com.fh.component.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welroria.common.widget.TitleBarView;

import unnamed.R;

public class UcEmptyActivity_ViewBinding implements Unbinder {
  private UcEmptyActivity target;

  public UcEmptyActivity_ViewBinding(UcEmptyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UcEmptyActivity target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivEmpty = null;
    target.hintTv = null;
  }
}
