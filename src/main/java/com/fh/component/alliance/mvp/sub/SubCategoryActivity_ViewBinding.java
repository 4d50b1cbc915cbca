/*
 * Extends the base list binding with SubCategoryActivity's four sort headers and title bar. Each
 * header is looked up by id, stored in its activity field and given a debounced listener that
 * calls the matching select method. The header views are also kept here so unbind can remove those
 * listeners. unbind clears this class's bindings, then calls super.unbind, and throws if called a
 * second time.
 */
package com.fh.component.alliance.mvp.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.common.list.CommonRefreshMvpActivity_ViewBinding;
import com.welroria.common.widget.TitleBarView;

import unnamed.R;

public class SubCategoryActivity_ViewBinding extends CommonRefreshMvpActivity_ViewBinding {
  private SubCategoryActivity target;

  private View comprehensiveView;

  private View commissionView;

  private View sellNumView;

  private View priceView;

  public SubCategoryActivity_ViewBinding(final SubCategoryActivity target, View source) {
    // super runs first, so the base list views are bound before these.
    super(target, source);

    // This class keeps its own target reference so its unbind can detect a second call
    // independently of the base binding.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_comprehensive, "field 'rbComprehensive' and method 'selectComprehensive'");
    target.rbComprehensive = Utils.castView(view, R.id.rb_comprehensive, "field 'rbComprehensive'", TextView.class);
    comprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectComprehensive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_commission, "field 'rbCommission' and method 'selectCommission'");
    target.rbCommission = Utils.castView(view, R.id.rb_commission, "field 'rbCommission'", TextView.class);
    commissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCommission();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_num, "field 'rbSellNum' and method 'selectSell'");
    target.rbSellNum = Utils.castView(view, R.id.rb_sell_num, "field 'rbSellNum'", TextView.class);
    sellNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSell();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'selectPrice'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPrice();
      }
    });
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail here instead of calling
    // setOnClickListener on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbComprehensive = null;
    target.rbCommission = null;
    target.rbSellNum = null;
    target.rbPrice = null;
    target.tbTitle = null;

    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    sellNumView.setOnClickListener(null);
    sellNumView = null;
    priceView.setOnClickListener(null);
    priceView = null;

    // The base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
