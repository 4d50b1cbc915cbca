/*
 * Binds the activity's title-bar views, content ViewStub and logo image from the given root view
 * into its fields, and sends debounced clicks on the left layout to onBack. unbind clears every
 * bound field and the click listener, and a second call throws IllegalStateException.
 */
package com.fh.component.discount.mvp.order;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.zalveren.cpx.R;

public class OrderTicketActivity_ViewBinding implements Unbinder {
  private OrderTicketActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View leftLayoutView;

  public OrderTicketActivity_ViewBinding(final OrderTicketActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
    // The description names both the field and onBack, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onBack'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.vsContent = Utils.findRequiredViewAsType(source, R.id.vs_content, "field 'vsContent'", ViewStub.class);
    target.ivOrderLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_logo, "field 'ivOrderLogo'", QMUIRadiusImageView.class);
  }

  @Override
  public void unbind() {
    OrderTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.titlebarLeftImg = null;
    target.leftLayout = null;
    target.titlebarTitle = null;
    target.titleBarRl = null;
    target.vsContent = null;
    target.ivOrderLogo = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
