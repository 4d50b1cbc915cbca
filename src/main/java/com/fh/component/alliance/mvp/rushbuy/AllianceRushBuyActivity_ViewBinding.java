/*
 * Connects AllianceRushBuyActivity's annotated view fields to views found by id in the source
 * view. It also routes clicks on left_layout to onBackClick through a debouncing listener. unbind
 * clears every field and removes that listener. Setting target to null marks the binding as
 * cleared.
 */
package com.fh.component.alliance.mvp.rushbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import unnamed.R;

public class AllianceRushBuyActivity_ViewBinding implements Unbinder {
  private AllianceRushBuyActivity target;

  /**
   * Kept so that unbind can detach the click listener after target has been nulled.
   */
  private View leftLayoutView;

  public AllianceRushBuyActivity_ViewBinding(final AllianceRushBuyActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
    // One lookup serves both the leftLayout field and the click handler, and the description
    // string names both.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onBackClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    // The debouncing listener ignores quick repeated taps, so finish is not called over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", ImageView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.tlTime = Utils.findRequiredViewAsType(source, R.id.tl_time, "field 'tlTime'", CommonTabLayout.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", QMUIRoundFrameLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllianceRushBuyActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeftImg = null;
    target.leftLayout = null;
    target.titlebarTitle = null;
    target.titleBarRl = null;
    target.tlTime = null;
    target.flTab = null;
    target.rvGoods = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
