/*
 * Connects AllianceSearchActivity's annotated fields and handlers to the inflated layout. Each
 * field is found by id and cast to its widget type. The back, search and clear-history views get
 * click listeners, and the search input gets a text watcher that forwards afterTextChanged. The
 * views that carry listeners are kept so unbind can detach them. unbind works only once, because
 * it nulls target and throws on a second call.
 */
package com.fh.component.alliance.mvp.search;

import android.text.Editable;
import unnamed.R;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;


public class AllianceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a second unbind is detected.
   */
  private AllianceSearchActivity target;

  private View ivBackView;

  private View searchView;

  private View searchEtView;

  /**
   * Kept so unbind can remove this exact watcher instance.
   */
  private TextWatcher searchTextWatcher;

  private View clearView;

  public AllianceSearchActivity_ViewBinding(AllianceSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no such id, so a layout change that drops
    // a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes too soon after another, which stops
    // double taps from running back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearch'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'afterTextChanged'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    searchEtView = view;
    // Only afterTextChanged is forwarded. The other two callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // Views that have no handlers are found and cast in one step.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.xablayout = Utils.findRequiredViewAsType(source, R.id.xablayout, "field 'xablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.clearLy, "field 'clearLy' and method 'onHistoryClear'");
    target.clearLy = Utils.castView(view, R.id.clearLy, "field 'clearLy'", ImageButton.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClear();
      }
    });
    target.historyReLay = Utils.findRequiredViewAsType(source, R.id.historyReLay, "field 'historyReLay'", RelativeLayout.class);
    target.historyTL = Utils.findRequiredViewAsType(source, R.id.tl_history_tag, "field 'historyTL'", TagFlowLayout.class);
    target.hotSearchLL = Utils.findRequiredViewAsType(source, R.id.hotSearchLL, "field 'hotSearchLL'", LinearLayout.class);
    target.searchHotTl = Utils.findRequiredViewAsType(source, R.id.tl_hot_tag, "field 'searchHotTl'", TagFlowLayout.class);
    target.toDayTv = Utils.findRequiredViewAsType(source, R.id.toDayTv, "field 'toDayTv'", TextView.class);
    target.todayGoodRv = Utils.findRequiredViewAsType(source, R.id.todayGoodRv, "field 'todayGoodRv'", RecyclerView.class);
    target.todayLayout = Utils.findRequiredViewAsType(source, R.id.todayLayout, "field 'todayLayout'", LinearLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAdImg'", QMUIRadiusImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllianceSearchActivity target = this.target;
    // Guards against a second call after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer points at views from this layout.
    target.ivBack = null;
    target.search = null;
    target.searchEt = null;
    target.relTop = null;
    target.xablayout = null;
    target.clearLy = null;
    target.historyReLay = null;
    target.historyTL = null;
    target.hotSearchLL = null;
    target.searchHotTl = null;
    target.toDayTv = null;
    target.todayGoodRv = null;
    target.todayLayout = null;
    target.nsvView = null;
    target.mListView = null;
    target.ivAdImg = null;
    target.refreshLayout = null;

    // Detaches listeners and the watcher so the views no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    ((TextView) searchEtView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEtView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
