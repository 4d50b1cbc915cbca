/*
 * Binds EarningsActivity's seventeen view fields to views found by id in the source layout. Four
 * of them get click handlers: the left layout calls onBackClick, the right layout onRuleClick, the
 * title bar onTitleBack and the withdraw text onWithdrawClick. unbind reverses this by nulling
 * every field and detaching the four listeners, and it may run only once.
 */
package com.fh.component.usercenter.mvp.earnings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.welroria.common.widget.BCFontTextView;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.R;

public class EarningsActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null while the views are bound. unbind sets it to null, and that is how a
     * repeated unbind is detected.
     */
    private EarningsActivity target;

    /**
     * The four clickable views are kept apart from the target's fields so that their listeners can
     * still be removed after those fields are nulled.
     */
    private View leftLayoutView;
    private View rightLayoutView;
    private View titleBarRlView;
    private View tvWithdrawView;

    public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
        this.target = target;

        View view;
        target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
        // The view is found as a plain View first so that the same instance serves both the field
        // cast and the click listener. The description names both uses for the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onBackClick'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        leftLayoutView = view;
        // The debouncing listener filters repeated rapid clicks before it calls onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
        target.titlebarRightText2 = Utils.findRequiredViewAsType(source, R.id.titlebar_right_text2, "field 'titlebarRightText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onRuleClick'");
        target.rightLayout = Utils.castView(view, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
        rightLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRuleClick();
            }
        });
        // Clicking anywhere on the title bar also finishes the activity through onTitleBack, the
        // same effect as the left layout's onBackClick.
        view = Utils.findRequiredView(source, R.id.title_bar_rl, "field 'titleBarRl' and method 'onTitleBack'");
        target.titleBarRl = Utils.castView(view, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        titleBarRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBack();
            }
        });
        target.tvAccountHint = Utils.findRequiredViewAsType(source, R.id.tv_account_hint, "field 'tvAccountHint'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // A click on the withdraw text goes to onWithdrawClick, which opens the withdraw route.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onWithdrawClick'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        tvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithdrawClick();
            }
        });
        target.tvAllEarnings = Utils.findRequiredViewAsType(source, R.id.tv_all_earnings, "field 'tvAllEarnings'", BCFontTextView.class);
        target.tvAllWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", BCFontTextView.class);
        target.xbTitle = Utils.findRequiredViewAsType(source, R.id.xb_title, "field 'xbTitle'", XTabLayout.class);
        target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
        // EarningsActivity later links this pager to the tab bar, and this scroller layout to the
        // refresh layout's scroll boundary.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ConsecutiveViewPager.class);
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
        target.tvWithWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_with_withdraw, "field 'tvWithWithdraw'", BCFontTextView.class);
        // The refresh layout is bound to the srl_list id, not to an id that matches its field
        // name.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EarningsActivity target = this.target;
        // The check comes before anything is cleared, so a second call throws without touching the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarLeftImg = null;
        target.leftLayout = null;
        target.titlebarTitle = null;
        target.titlebarRightText2 = null;
        target.rightLayout = null;
        target.titleBarRl = null;
        target.tvAccountHint = null;
        target.tvBalance = null;
        target.tvWithdraw = null;
        target.tvAllEarnings = null;
        target.tvAllWithdraw = null;
        target.xbTitle = null;
        target.flTab = null;
        target.viewPager = null;
        target.scrollerLayout = null;
        target.tvWithWithdraw = null;
        target.mSmartRefreshLayout = null;

        // Listeners are removed through the saved views, because the target's matching fields were
        // already set to null above.
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        rightLayoutView.setOnClickListener(null);
        rightLayoutView = null;
        titleBarRlView.setOnClickListener(null);
        titleBarRlView = null;
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
    }
}
