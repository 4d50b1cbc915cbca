/*
 * Wires BindAliPayActivity's annotated fields to views found by resource id inside the given
 * source view, and forwards clicks on the next button to target.next. The constructor looks up
 * each view with the required-view helpers, which fail with the quoted field description if a view
 * is missing or of the wrong type. unbind nulls the fields and detaches the click listener. It
 * throws if called again after the bindings are cleared.
 */
package com.fh.component.usercenter.mvp.bind.alipay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.R;

public class BindAliPayActivity_ViewBinding implements Unbinder {
  private BindAliPayActivity target;

  /**
   * The button is kept here so unbind can remove the click listener from the same view.
   */
  private View sourceView;

  public BindAliPayActivity_ViewBinding(final BindAliPayActivity target, View source) {
    this.target = target;

    View view;
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'edAccount'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_id_card, "field 'edIdCard'", EditText.class);
    // The button is looked up once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    sourceView = view;
    // Debounced, so rapid repeated taps do not each call next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindAliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.edUsername = null;
    target.edAccount = null;
    target.edIdCard = null;
    target.btnNext = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
