/*
 * Binds DiscountMyTicketActivity's tab layout and pager from the source view and sends clicks on
 * the left layout to onBackClick. unbind clears both fields and that listener, and it throws if
 * called twice.
 */
package com.fh.component.discount.mvp.myticket;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.xtablayout.XTabLayout;

import com.zalveren.cpx.R;

public class DiscountMyTicketActivity_ViewBinding implements Unbinder {
  private DiscountMyTicketActivity target;

  private View leftLayoutView;

  public DiscountMyTicketActivity_ViewBinding(final DiscountMyTicketActivity target, View source) {
    this.target = target;

    View view;
    target.xbTitle = Utils.findRequiredViewAsType(source, R.id.xb_title, "field 'xbTitle'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The left layout is looked up only to attach the click, so no activity field gets it, and its
    // view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onBackClick'");
    leftLayoutView = view;
    // Debounced, so a fast double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscountMyTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbTitle = null;
    target.viewPager = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
