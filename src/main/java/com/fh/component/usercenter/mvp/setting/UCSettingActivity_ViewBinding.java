/*
 * Wires UCSettingActivity's annotated fields and click handlers to the views in a given root, and
 * undoes that wiring in unbind. The constructor looks up each view by id through Butter Knife's
 * Utils, which fails if a required view is missing or has the wrong type, and stores it in the
 * activity's field. For each clickable view it keeps a reference and installs a
 * DebouncingOnClickListener that calls the matching activity method. unbind may run only once; it
 * drops the target, nulls every field and removes each listener it installed.
 */
package com.fh.component.usercenter.mvp.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.R;

public class UCSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private UCSettingActivity target;

  /**
   * This and the other view fields below are kept only so unbind can detach their click listeners.
   */
  private View userPhoneView;

  private View bindWxView;

  private View bindAliView;

  private View bindTbView;

  private View logoutView;

  private View privacyView;

  private View aboutView;

  public UCSettingActivity_ViewBinding(final UCSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadpicture = Utils.findRequiredViewAsType(source, R.id.iv_headpicture, "field 'ivHeadpicture'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The view is fetched untyped first because it serves both as a field and as a click source;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'bindPhone'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    userPhoneView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wx_state, "field 'tvBindWxState' and method 'bindWx'");
    target.tvBindWxState = Utils.castView(view, R.id.tv_bind_wx_state, "field 'tvBindWxState'", TextView.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_ali_state, "field 'tvBindAliState' and method 'bindAliPay'");
    target.tvBindAliState = Utils.castView(view, R.id.tv_bind_ali_state, "field 'tvBindAliState'", TextView.class);
    bindAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindAliPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_tb_state, "field 'tvBindTbState' and method 'bindTB'");
    target.tvBindTbState = Utils.castView(view, R.id.tv_bind_tb_state, "field 'tvBindTbState'", TextView.class);
    bindTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindTB();
      }
    });
    // These three views are bound as fields only; tvClearCache gets its click listener from the
    // activity at runtime.
    target.tvPushState = Utils.findRequiredViewAsType(source, R.id.tv_push_state, "field 'tvPushState'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onLogoutClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    target.tvPrivacyState = Utils.findRequiredViewAsType(source, R.id.tv_privacy_state, "field 'tvPrivacyState'", TextView.class);
    // ll_privacy has only a method binding, so no activity field is assigned, and the same holds
    // for ll_about below.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onPrivacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick();
      }
    });
  }

  @Override
  public void unbind() {
    UCSettingActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpicture = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvBindWxState = null;
    target.tvBindAliState = null;
    target.tvBindTbState = null;
    target.tvPushState = null;
    target.tvClearCache = null;
    target.tvAbout = null;
    target.tvLogout = null;
    target.tvPrivacyState = null;

    // Removing each listener drops the last reference from the view to the activity, since the
    // anonymous listeners capture the target.
    userPhoneView.setOnClickListener(null);
    userPhoneView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    bindAliView.setOnClickListener(null);
    bindAliView = null;
    bindTbView.setOnClickListener(null);
    bindTbView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
