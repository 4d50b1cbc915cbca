/*
 * Looks up the activity's views by id in source, assigns them to its fields, and wires the back
 * and login buttons to onBack and obtainLogin through debouncing click listeners. unbind undoes
 * this exactly once: it nulls the fields and detaches both listeners, and a second call throws.
 */
package com.fh.component.usercenter.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.CountDownTextView;

import unnamed.R;

public class UCPhoneLoginActivity_ViewBinding implements Unbinder {
  private UCPhoneLoginActivity target;

  private View backView;

  private View obtainView;

  public UCPhoneLoginActivity_ViewBinding(final UCPhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onBack'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The view is kept here so unbind can detach its listener after target.ibBack has been nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_obtain, "field 'btnLogin' and method 'obtainLogin'");
    target.btnLogin = Utils.castView(view, R.id.btn_obtain, "field 'btnLogin'", TextView.class);
    obtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obtainLogin();
      }
    });
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.cd_sms, "field 'mCountDownTextView'", CountDownTextView.class);
  }

  @Override
  public void unbind() {
    UCPhoneLoginActivity target = this.target;
    // target is nulled right after this check, so any repeat call reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivLogo = null;
    target.edPhone = null;
    target.edPhoneCode = null;
    target.btnLogin = null;
    target.mCountDownTextView = null;

    // Removing the listeners drops the anonymous instances that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    obtainView.setOnClickListener(null);
    obtainView = null;
  }
}
