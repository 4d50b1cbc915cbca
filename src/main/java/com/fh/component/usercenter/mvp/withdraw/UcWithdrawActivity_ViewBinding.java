/*
 * Connects UcWithdrawActivity's bound fields and click methods to the views under a given root.
 * The constructor finds each required view by its R.id and stores it in the activity's field. For
 * the seven clickable views it also keeps the View privately and attaches a
 * DebouncingOnClickListener that calls the matching activity method. unbind reverses this: it
 * clears the target, nulls every bound field, and removes each listener, and a second call throws.
 */
package com.fh.component.usercenter.mvp.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.R;

/**
 * Binding and unbinding must pair one to one: the constructor sets up everything, and unbind may
 * run only once afterwards.
 */
public class UcWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind clears it and uses it as its guard.
     */
    private UcWithdrawActivity target;

    /**
     * These seven fields exist only so unbind can remove each click listener; the activity's own
     * fields are nulled separately.
     */
    private View leftLayoutView;
    private View rightLayout2View;
    private View llWithdrawAlipayView;
    private View llWithdrawWxView;
    private View btnBindView;
    private View tvLeverTipsView;
    private View tvWithdrawView;

    public UcWithdrawActivity_ViewBinding(UcWithdrawActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the activity field,
        // remembered, and then given its listener.
        View view;
        // The quoted description names the field in the error raised when the view is missing or
        // of another type.
        target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onBack'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        leftLayoutView = view;
        // Rapid repeat clicks are dropped by the debouncing listener, so a quick double tap does
        // not call onBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
        target.titlebarRightText2 = Utils.findRequiredViewAsType(source, R.id.titlebar_right_text2, "field 'titlebarRightText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_layout2, "field 'rightLayout2' and method 'onRecord'");
        target.rightLayout2 = Utils.castView(view, R.id.right_layout2, "field 'rightLayout2'", RelativeLayout.class);
        rightLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecord();
            }
        });
        target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
        // The two payout rows route to the activity's selection handlers, which ignore taps until
        // withdrawal data has loaded.
        view = Utils.findRequiredView(source, R.id.ll_withdraw_alipay, "field 'llWithdrawAlipay' and method 'onSelectAlipayEvent'");
        target.llWithdrawAlipay = Utils.castView(view, R.id.ll_withdraw_alipay, "field 'llWithdrawAlipay'", LinearLayout.class);
        llWithdrawAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAlipayEvent();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw_wx, "field 'llWithdrawWx' and method 'onSelectWxEvent'");
        target.llWithdrawWx = Utils.castView(view, R.id.ll_withdraw_wx, "field 'llWithdrawWx'", LinearLayout.class);
        llWithdrawWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectWxEvent();
            }
        });
        target.tvAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_account_hint, "field 'tvAccountHint'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // btnBind is found as a plain View and cast to QMUIRoundButton, so a layout using another
        // widget type fails here.
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onBind'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", QMUIRoundButton.class);
        btnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBind();
            }
        });
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.rvWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_price, "field 'rvWithdrawPrice'", RecyclerView.class);
        target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lever_tips, "field 'tvLeverTips' and method 'onVipInfo'");
        target.tvLeverTips = Utils.castView(view, R.id.tv_lever_tips, "field 'tvLeverTips'", TextView.class);
        tvLeverTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVipInfo();
            }
        });
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llThere = Utils.findRequiredViewAsType(source, R.id.ll_there, "field 'llThere'", LinearLayout.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        // tv_withdraw is looked up only for its click, and no activity field stores it, so its
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'withdrawClick'");
        tvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.withdrawClick();
            }
        });
    }

    @Override
    public void unbind() {
        UcWithdrawActivity target = this.target;
        // A repeated unbind fails here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else so any later unbind call hits the guard
        // above.
        this.target = null;

        // The views are nulled so the activity keeps no references into the layout after
        // unbinding.
        target.titlebarLeftImg = null;
        target.leftLayout = null;
        target.titlebarTitle = null;
        target.titlebarRightText2 = null;
        target.rightLayout2 = null;
        target.titleBarRl = null;
        target.tvBalancePrice = null;
        target.llWithdrawAlipay = null;
        target.llWithdrawWx = null;
        target.tvAccountHint = null;
        target.tvAccount = null;
        target.btnBind = null;
        target.llOne = null;
        target.rvWithdrawPrice = null;
        target.tvLever = null;
        target.tvLeverTips = null;
        target.llTwo = null;
        target.llThere = null;
        target.tvIntro = null;

        // Each listener is removed so the views no longer call into the activity, and then the
        // kept reference is dropped.
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        rightLayout2View.setOnClickListener(null);
        rightLayout2View = null;
        llWithdrawAlipayView.setOnClickListener(null);
        llWithdrawAlipayView = null;
        llWithdrawWxView.setOnClickListener(null);
        llWithdrawWxView = null;
        btnBindView.setOnClickListener(null);
        btnBindView = null;
        tvLeverTipsView.setOnClickListener(null);
        tvLeverTipsView = null;
        // The withdraw button's listener is removed here too, even though it has no activity field
        // to null.
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
    }
}
