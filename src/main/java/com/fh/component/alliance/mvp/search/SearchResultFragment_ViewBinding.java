/*
 * Binds five sort and filter controls from the inflated view into a SearchResultFragment's fields
 * and sends their debounced clicks to fragment methods, while the superclass binds everything it
 * owns first. The constructor looks up each required view, casts it into its field, keeps a
 * reference and attaches a listener. unbind undoes each step and then calls the superclass. Since
 * boundFragment is nulled on the first call, unbind may run only once per binding.
 */
package com.fh.component.alliance.mvp.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.common.list.CommonRefreshMvpFragment_ViewBinding;

import unnamed.R;

public class SearchResultFragment_ViewBinding extends CommonRefreshMvpFragment_ViewBinding {
  /**
   * Nulled in unbind, so a null here marks the binding as already cleared.
   */
  private SearchResultFragment boundFragment;

  /**
   * Raw view references kept only so unbind can detach the click listeners it set.
   */
  private View comprehensiveView;

  private View commissionView;

  private View sellNumView;

  private View priceView;

  private View filterView;

  public SearchResultFragment_ViewBinding(final SearchResultFragment boundFragment, View source) {
    super(boundFragment, source);
    this.boundFragment = boundFragment;

    View view;
    // findRequiredView throws if the id is absent from source, using this description in the error
    // message.
    view = Utils.findRequiredView(source, R.id.rb_comprehensive, "field 'rbComprehensive' and method 'selectComprehensiveClick'");
    boundFragment.rbComprehensive = Utils.castView(view, R.id.rb_comprehensive, "field 'rbComprehensive'", TextView.class);
    comprehensiveView = view;
    // Rapid repeated taps are collapsed, so selectComprehensiveClick runs once per burst rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boundFragment.selectComprehensiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_commission, "field 'rbCommission' and method 'selectCommission'");
    boundFragment.rbCommission = Utils.castView(view, R.id.rb_commission, "field 'rbCommission'", TextView.class);
    commissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boundFragment.selectCommission();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sell_num, "field 'rbSellNum' and method 'selectSell'");
    boundFragment.rbSellNum = Utils.castView(view, R.id.rb_sell_num, "field 'rbSellNum'", TextView.class);
    sellNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boundFragment.selectSell();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'selectPrice'");
    boundFragment.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boundFragment.selectPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onFilter'");
    // Unlike the four sort controls, which are cast to TextView, this one is cast to LinearLayout.
    boundFragment.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boundFragment.onFilter();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultFragment boundFragment = this.boundFragment;
    // A second unbind fails fast instead of dereferencing the nulled views below.
    if (boundFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundFragment = null;
    boundFragment.rbComprehensive = null;
    boundFragment.rbCommission = null;
    boundFragment.rbSellNum = null;
    boundFragment.rbPrice = null;
    boundFragment.llFilter = null;

    // Clearing listeners drops the anonymous classes' references to the fragment so it can be
    // collected.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    sellNumView.setOnClickListener(null);
    sellNumView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    filterView.setOnClickListener(null);
    filterView = null;

    // Runs last, after this class has released its own bindings.
    super.unbind();
  }
}
