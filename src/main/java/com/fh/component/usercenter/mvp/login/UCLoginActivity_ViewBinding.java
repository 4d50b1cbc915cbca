/*
 * Binds the login screen's views to UCLoginActivity fields and wires the back button to onBack
 * through a debouncing listener. unbind reverses this by nulling the fields and removing the
 * listener, and it may be called only once.
 */
package com.fh.component.usercenter.mvp.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import unnamed.R;

public class UCLoginActivity_ViewBinding implements Unbinder {
  private UCLoginActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View backView;

  public UCLoginActivity_ViewBinding(final UCLoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout, and the description
    // strings name the field or method in that error.
    target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btnWechat'", QMUIRoundButton.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btnPhone'", QMUIRoundButton.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_userAgreement, "field 'tvUserAgreement'", QMUISpanTouchFixTextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores clicks that arrive right after one already handled, so rapid
    // taps call onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    UCLoginActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWechat = null;
    target.btnPhone = null;
    target.tvUserAgreement = null;
    target.llAgreement = null;
    target.mCbProtocol = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
