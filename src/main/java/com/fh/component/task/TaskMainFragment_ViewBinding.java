/*
 * Connects TaskMainFragment's annotated fields to views in the inflated layout by id, and routes
 * four click targets to the fragment's handler methods. The constructor needs the inflated root as
 * source; each lookup fails with the field's description if the id is missing or has the wrong
 * type. unbind reverses the work by nulling every field and detaching every listener, and a second
 * call throws.
 */
package com.fh.component.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.fh.component.task.widget.SaleProgressView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private TaskMainFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the rl_conversion view has no
   * fragment field and is held only here.
   */
  private View btnExchangeView;
  private View tvGetLeverView;
  private View tvMarkView;
  private View rlConversionView;

  public TaskMainFragment_ViewBinding(final TaskMainFragment target, View source) {
    this.target = target;

    View view;
    // The string names the field in the exception raised when the id is absent or the view is not
    // a CircleImageView.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvBalanceCoin = Utils.findRequiredViewAsType(source, R.id.tv_balance_coin, "field 'tvBalanceCoin'", TextView.class);
    // Views that have both a field and a click handler are fetched once as View and then cast, so
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onExchangeClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", QMUIRoundButton.class);
    btnExchangeView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick();
      }
    });
    target.ivLeverLogo = Utils.findRequiredViewAsType(source, R.id.iv_lever_logo, "field 'ivLeverLogo'", ImageView.class);
    target.ivLeverName = Utils.findRequiredViewAsType(source, R.id.iv_lever_name, "field 'ivLeverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_lever, "field 'tvGetLever' and method 'howToLever'");
    target.tvGetLever = Utils.castView(view, R.id.tv_get_lever, "field 'tvGetLever'", TextView.class);
    tvGetLeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.howToLever();
      }
    });
    target.tvQiandaoHint = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_hint, "field 'tvQiandaoHint'", TextView.class);
    target.tvMarkDay = Utils.findRequiredViewAsType(source, R.id.tv_mark_day, "field 'tvMarkDay'", TextView.class);
    target.rvMark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rvMark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onMarkClick'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    tvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarkClick();
      }
    });
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.rvTodayTask = Utils.findRequiredViewAsType(source, R.id.rv_today_task, "field 'rvTodayTask'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.saleProgressView = Utils.findRequiredViewAsType(source, R.id.pb_lever, "field 'saleProgressView'", SaleProgressView.class);
    target.tvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tvCurrentProgress'", TextView.class);
    target.rvConversion = Utils.findRequiredViewAsType(source, R.id.rv_conversion, "field 'rvConversion'", RecyclerView.class);
    // Bound only for its click method; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_conversion, "method 'onConversionClick'");
    rlConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConversionClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskMainFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvUserName = null;
    target.tvBalanceCoin = null;
    target.btnExchange = null;
    target.ivLeverLogo = null;
    target.ivLeverName = null;
    target.tvGetLever = null;
    target.tvQiandaoHint = null;
    target.tvMarkDay = null;
    target.rvMark = null;
    target.tvMark = null;
    target.rvTask = null;
    target.rvTodayTask = null;
    target.refreshLayout = null;
    target.saleProgressView = null;
    target.tvCurrentProgress = null;
    target.rvConversion = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    tvGetLeverView.setOnClickListener(null);
    tvGetLeverView = null;
    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    rlConversionView.setOnClickListener(null);
    rlConversionView = null;
  }
}
