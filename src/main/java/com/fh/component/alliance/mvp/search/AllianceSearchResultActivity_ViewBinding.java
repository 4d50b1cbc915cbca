/*
 * Binds the search result activity's view fields to views looked up in the given source view and
 * sends back-button clicks to the activity's onBack. The constructor fills every field and unbind
 * sets them all back to null and detaches the listener, so a binder may be unbound only once.
 */
package com.fh.component.alliance.mvp.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.NoScrollViewPager;
import com.welroria.common.widget.xtablayout.XTabLayout;

import unnamed.R;

public class AllianceSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AllianceSearchResultActivity target;

  /**
   * Kept so that unbind can remove the click listener it placed on the back button.
   */
  private View ivBackView;

  public AllianceSearchResultActivity_ViewBinding(final AllianceSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so onBack runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.xablayout = Utils.findRequiredViewAsType(source, R.id.xablayout, "field 'xablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_serach_key, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AllianceSearchResultActivity target = this.target;
    // A second call fails here instead of reaching the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.searchEt = null;
    target.search = null;
    target.relTop = null;
    target.xablayout = null;
    target.viewPager = null;
    target.mListView = null;

    // Removing the listener stops the back button from keeping a reference to the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
