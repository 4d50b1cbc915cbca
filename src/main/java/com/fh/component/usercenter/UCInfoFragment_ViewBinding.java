/*
 * Wires UCInfoFragment to its inflated layout. The constructor looks each id up in source, stores
 * the typed views in the fragment's fields and attaches a debounced click listener that calls the
 * matching fragment method. Views that get listeners are also kept in this object's own fields,
 * because unbind must reach them to remove the listeners, and two of them are never stored on the
 * fragment. The constructor must run once the layout exists, and unbind once before the views are
 * dropped. Afterward the fragment's view fields are null and the listeners, which capture the
 * fragment, are detached.
 */
package com.fh.component.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.R;

/**
 * Binds UCInfoFragment's views and its menu clicks. Every id is required; unbind may run once.
 */
public class UCInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null is how unbind knows it already ran.
   */
  private UCInfoFragment target;
  /**
   * Views that got click listeners, held so unbind can remove each listener. They are null after
   * unbind.
   */
  private View btnCopyView;
  private View llCooperationView;
  private View llCollectView;
  private View llOrderView;
  private View llToolsView;
  private View llInvitationView;
  private View llMessageView;
  private View llCourseView;
  private View llPromotionView;
  private View llServiceView;
  private View btnWithdrawView;
  private View llEarningsView;
  private View llServicePhoneView;
  private View llMyTicketView;
  private View ivBalanceDesctView;
  private View ivSettingView;

  /**
   * source is the root to search. Every lookup is required, so a missing id or a view of another
   * type throws during binding. Fields assigned before that point stay set, leaving the fragment
   * partly bound.
   */
  public UCInfoFragment_ViewBinding(final UCInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Looks the id up and casts it. The quoted text appears only in the error thrown when the view
    // is absent or of the wrong type.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The declared class must match the layout's view class or be a supertype of it, or the cast
    // fails at bind time.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    target.ivUcRecommend = Utils.findRequiredViewAsType(source, R.id.iv_uc_recommend, "field 'ivUcRecommend'", QMUIRadiusImageView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    // Views with a click method are found once and then cast, so one View object serves the field,
    // the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'copyInviteCode'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", QMUIRoundButton.class);
    btnCopyView = view;
    // A DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable posted by the accepted click, so a double tap calls copyInviteCode once.
    // The anonymous listener holds target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyInviteCode();
      }
    });
    // Menu containers without a click method are only looked up and cast.
    target.llActivityMenu = Utils.findRequiredViewAsType(source, R.id.ll_activity_menu, "field 'llActivityMenu'", LinearLayout.class);
    target.llMineTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_mine_top_menu, "field 'llMineTopMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cooperation, "field 'llCooperation' and method 'myCooperation'");
    target.llCooperation = Utils.castView(view, R.id.ll_cooperation, "field 'llCooperation'", LinearLayout.class);
    llCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myCooperation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'collectClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // collectClick takes the clicked view, as do invitationClick, earnings, ticketClick and
        // balanceInfo; the other handlers take no argument.
        target.collectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'myOrder'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools' and method 'linkTools'");
    target.llTools = Utils.castView(view, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    llToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkTools();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'invitationClick'");
    target.llInvitation = Utils.castView(view, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
    llInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invitationClick(v);
      }
    });
    target.tvActivityTools = Utils.findRequiredViewAsType(source, R.id.tv_activity_tools, "field 'tvActivityTools'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'myMessage'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'llCourse' and method 'myCourse'");
    target.llCourse = Utils.castView(view, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    llCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotion, "field 'llPromotion' and method 'myPromotion'");
    target.llPromotion = Utils.castView(view, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    llPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myPromotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'customerService'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerService();
      }
    });
    target.llThirdMenu = Utils.findRequiredViewAsType(source, R.id.ll_third_menu, "field 'llThirdMenu'", LinearLayout.class);
    // The layout id is btn_embody while the field is btnWithdraw; only the id has to exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_embody, "field 'btnWithdraw' and method 'withdraw'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_embody, "field 'btnWithdraw'", QMUIButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earnings, "field 'llEarnings' and method 'earnings'");
    target.llEarnings = Utils.castView(view, R.id.ll_earnings, "field 'llEarnings'", LinearLayout.class);
    llEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.earnings(v);
      }
    });
    // Bound as a RelativeLayout, so changing that view's type in the layout fails the cast at bind
    // time.
    target.rlEarningsInfo = Utils.findRequiredViewAsType(source, R.id.rl_earnings_info, "field 'rlEarningsInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service_phone, "field 'llServicePhone' and method 'contactUs'");
    target.llServicePhone = Utils.castView(view, R.id.ll_service_phone, "field 'llServicePhone'", LinearLayout.class);
    llServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_ticket, "field 'llMyTicket' and method 'ticketClick'");
    target.llMyTicket = Utils.castView(view, R.id.ll_my_ticket, "field 'llMyTicket'", LinearLayout.class);
    llMyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ticketClick(v);
      }
    });
    // Only a click method is bound here: this view is kept in ivBalanceDesctView alone and never
    // set on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_balance_desct, "method 'balanceInfo'");
    ivBalanceDesctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.balanceInfo(v);
      }
    });
    // Like the balance view, setting has no fragment field, so ivSettingView is unbind's only way
    // to reach it.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setting'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
  }

  /**
   * Undoes everything the constructor set. A second call throws IllegalStateException, so each
   * binding must be unbound exactly once.
   */
  @Override
  public void unbind() {
    UCInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so if a later step throws, another call fails fast
    // instead of running again.
    this.target = null;

    // Nulls the fragment's view fields so it holds no views once its layout is gone. Using any of
    // them after this gives a NullPointerException.
    target.tvUserName = null;
    target.tvRmb = null;
    target.tvBalance = null;
    target.ivUserLogo = null;
    target.ivUcRecommend = null;
    target.tvInvitation = null;
    target.btnCopy = null;
    target.llActivityMenu = null;
    target.llMineTopMenu = null;
    target.llCooperation = null;
    target.llCollect = null;
    target.llOrder = null;
    target.llTools = null;
    target.llInvitation = null;
    target.tvActivityTools = null;
    target.llMessage = null;
    target.llCourse = null;
    target.llPromotion = null;
    target.llService = null;
    target.llThirdMenu = null;
    target.btnWithdraw = null;
    target.llEarnings = null;
    target.rlEarningsInfo = null;
    target.llServicePhone = null;
    target.llMyTicket = null;

    // Removing each listener drops the anonymous class, and with it the reference to the fragment,
    // so the views no longer keep the fragment reachable.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    llCooperationView.setOnClickListener(null);
    llCooperationView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    llInvitationView.setOnClickListener(null);
    llInvitationView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llCourseView.setOnClickListener(null);
    llCourseView = null;
    llPromotionView.setOnClickListener(null);
    llPromotionView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    llEarningsView.setOnClickListener(null);
    llEarningsView = null;
    llServicePhoneView.setOnClickListener(null);
    llServicePhoneView = null;
    llMyTicketView.setOnClickListener(null);
    llMyTicketView = null;
    ivBalanceDesctView.setOnClickListener(null);
    ivBalanceDesctView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
