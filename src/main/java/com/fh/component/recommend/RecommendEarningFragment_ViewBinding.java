/*
 * Binds RecommendEarningFragment to its inflated layout. The constructor looks up fifteen views by
 * id and assigns them to the fragment's fields: fourteen text views and the refresh layout. It
 * then attaches debounced click listeners to two row views, which call the fragment's two click
 * handlers. unbind reverses all of this by nulling the fields and detaching both listeners, and a
 * second unbind call throws.
 */
package com.fh.component.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public class RecommendEarningFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then acts as the marker that the bindings were already cleared.
     */
    private RecommendEarningFragment fragment;
    /**
     * The two clickable rows are kept only so that unbind can remove their listeners later.
     */
    private View promoteView;
    private View mallEarningsView;

    public RecommendEarningFragment_ViewBinding(final RecommendEarningFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup fails with an exception if the id is missing from the layout or has another
        // view type. The quoted description names the field in that error message.
        fragment.tvEarningsHint = Utils.findRequiredViewAsType(source, R.id.tv_earnings_hint, "field 'tvEarningsHint'", TextView.class);
        fragment.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
        fragment.tv1Earnings = Utils.findRequiredViewAsType(source, R.id.tv_1_earnings, "field 'tv1Earnings'", TextView.class);
        fragment.tvTodayEarnings1Hint = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings1_hint, "field 'tvTodayEarnings1Hint'", TextView.class);
        fragment.tvToday1Earnings = Utils.findRequiredViewAsType(source, R.id.tv_today1_earnings, "field 'tvToday1Earnings'", TextView.class);
        fragment.tvYesterday1Earnings = Utils.findRequiredViewAsType(source, R.id.tv_yesterday1_earnings, "field 'tvYesterday1Earnings'", TextView.class);
        fragment.tvEarnings2 = Utils.findRequiredViewAsType(source, R.id.tv_earnings2, "field 'tvEarnings2'", TextView.class);
        fragment.tvTodayEarnings2Hint = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings2_hint, "field 'tvTodayEarnings2Hint'", TextView.class);
        fragment.tvTodayEarnings2 = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings2, "field 'tvTodayEarnings2'", TextView.class);
        fragment.tvYesterdayEarnings2 = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_earnings2, "field 'tvYesterdayEarnings2'", TextView.class);
        fragment.tvEarnings3 = Utils.findRequiredViewAsType(source, R.id.tv_earnings3, "field 'tvEarnings3'", TextView.class);
        fragment.tvTodayEarnings3Hint = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings3_hint, "field 'tvTodayEarnings3Hint'", TextView.class);
        fragment.tvTodayEarnings3 = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings3, "field 'tvTodayEarnings3'", TextView.class);
        fragment.tvYesterdayEarnings3 = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_earnings3, "field 'tvYesterdayEarnings3'", TextView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // A single local variable is reused for both clickable rows; the fields above hold each
        // row for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_promote, "method 'onPromoteClick'");
        promoteView = view;
        // The debouncing listener drops a click that follows another too closely, so a rapid
        // double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onPromoteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mall_earnings, "method 'onMallEarningsClick'");
        mallEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onMallEarningsClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendEarningFragment fragment = this.fragment;
        // This check runs before anything is cleared, so calling unbind twice fails fast instead
        // of dereferencing nulled views.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so any repeat call hits the check above.
        this.fragment = null;
        fragment.tvEarningsHint = null;
        fragment.tvTotalEarnings = null;
        fragment.tv1Earnings = null;
        fragment.tvTodayEarnings1Hint = null;
        fragment.tvToday1Earnings = null;
        fragment.tvYesterday1Earnings = null;
        fragment.tvEarnings2 = null;
        fragment.tvTodayEarnings2Hint = null;
        fragment.tvTodayEarnings2 = null;
        fragment.tvYesterdayEarnings2 = null;
        fragment.tvEarnings3 = null;
        fragment.tvTodayEarnings3Hint = null;
        fragment.tvTodayEarnings3 = null;
        fragment.tvYesterdayEarnings3 = null;
        fragment.refreshLayout = null;
        // The anonymous listeners capture the fragment, so removing them from the views breaks
        // that reference before the view fields are dropped.
        promoteView.setOnClickListener(null);
        promoteView = null;
        mallEarningsView.setOnClickListener(null);
        mallEarningsView = null;
    }
}
