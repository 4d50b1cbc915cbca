/*
 * Binds FansInfoActivity's ten profile views for the fan and the superior from the given view, and
 * clears them on unbind. findRequiredViewAsType throws if any id is missing or has the wrong type.
 * This class implements Unbinder directly, so no parent binding takes part in either step.
 */
package com.fh.component.recommend.mvp.fansinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;

import com.fh.component.recommend.R;

public class FansInfoActivity_ViewBinding implements Unbinder {
  private FansInfoActivity activity;

  public FansInfoActivity_ViewBinding(FansInfoActivity activity, View source) {
    this.activity = activity;

    activity.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    activity.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    activity.ivUserIntview = Utils.findRequiredViewAsType(source, R.id.iv_user_intview, "field 'ivUserIntview'", TextView.class);
    activity.ivUserPhone = Utils.findRequiredViewAsType(source, R.id.iv_user_phone, "field 'ivUserPhone'", TextView.class);
    activity.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    activity.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    activity.llFansStatus = Utils.findRequiredViewAsType(source, R.id.ll_fans_status, "field 'llFansStatus'", LinearLayout.class);
    activity.ivLeadLogo = Utils.findRequiredViewAsType(source, R.id.iv_lead_logo, "field 'ivLeadLogo'", CircleImageView.class);
    activity.tvLeadName = Utils.findRequiredViewAsType(source, R.id.tv_lead_name, "field 'tvLeadName'", TextView.class);
    activity.ivLeadIntview = Utils.findRequiredViewAsType(source, R.id.iv_lead_intview, "field 'ivLeadIntview'", TextView.class);
  }

  @Override
  public void unbind() {
    FansInfoActivity activity = this.activity;
    // Unbinding works once; a second call throws because the activity reference is already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Every field set in the constructor is cleared here, so after unbind the activity holds no
    // references to these views.
    activity.ivUserLogo = null;
    activity.tvUserName = null;
    activity.ivUserIntview = null;
    activity.ivUserPhone = null;
    activity.tvJoinTime = null;
    activity.tvLoginTime = null;
    activity.llFansStatus = null;
    activity.ivLeadLogo = null;
    activity.tvLeadName = null;
    activity.ivLeadIntview = null;
  }
}
