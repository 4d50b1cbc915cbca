/*
 * Connects MyOrderActivity's search field and tab layout to views in the inflated layout after the
 * parent class binds its own views. On unbind it clears those fields before the parent unbinds.
 */
package com.fh.component.alliance.mvp.order;

import android.view.View;

import butterknife.internal.Utils;

import com.welroria.common.common.list.CommonRefreshMvpActivity_ViewBinding;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.xtablayout.XTabLayout;

import unnamed.R;

public class MyOrderActivity_ViewBinding extends CommonRefreshMvpActivity_ViewBinding {
  private MyOrderActivity activity;

  public MyOrderActivity_ViewBinding(MyOrderActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // The lookup throws, naming the field, if the view is absent or has another type.
    activity.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    activity.xablayout = Utils.findRequiredViewAsType(source, R.id.xablayout, "field 'xablayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity activity = this.activity;
    // A second unbind throws, because the first one nulls the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.searchEt = null;
    activity.xablayout = null;

    super.unbind();
  }
}
