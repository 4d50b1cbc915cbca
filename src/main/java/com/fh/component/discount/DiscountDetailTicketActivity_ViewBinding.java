/*
 * ButterKnife binding for the ticket detail screen: the constructor looks up each view in source
 * and writes it into a field of the activity, and unbind sets those fields back to null. Because
 * the writes are direct, the activity fields must not be private. Every lookup is required, so a
 * layout missing one of these ids fails at bind time with an exception that names the field.
 */
package com.fh.component.discount;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.cpx.R;

/**
 * Binds the two layout stubs, the price texts and the "my tickets" link with its click.
 */
public class DiscountDetailTicketActivity_ViewBinding implements Unbinder {
  private DiscountDetailTicketActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvMyTicketView;

  public DiscountDetailTicketActivity_ViewBinding(final DiscountDetailTicketActivity target, View source) {
    this.target = target;

    View view;
    target.mTicketVs = Utils.findRequiredViewAsType(source, R.id.vs_ticket, "field 'mTicketVs'", ViewStub.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.vs_recharge, "field 'mRecharge'", ViewStub.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvSkuIntro = Utils.findRequiredViewAsType(source, R.id.tv_sku_intro, "field 'tvSkuIntro'", TextView.class);
    // The description names both the field and the method, so an error message points to both.
    view = Utils.findRequiredView(source, R.id.tv_my_ticket, "field 'tvMyTicket' and method 'onMyTicketClick'");
    target.tvMyTicket = Utils.castView(view, R.id.tv_my_ticket, "field 'tvMyTicket'", TextView.class);
    tvMyTicketView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs on the
    // main thread, so a quick double tap calls onMyTicketClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTicketClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscountDetailTicketActivity target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.mTicketVs = null;
    target.mRecharge = null;
    target.tvDiscountPrice = null;
    target.tvBuyPrice = null;
    target.tvSkuIntro = null;
    target.tvMyTicket = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvMyTicketView.setOnClickListener(null);
    tvMyTicketView = null;
  }
}
