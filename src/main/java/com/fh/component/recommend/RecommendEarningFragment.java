/*
 * Shows an earnings report split into promote, mall and privilege groups, each with a total plus
 * today and yesterday values, and lets the user open two detail screens. loadData asks the
 * injected presenter for the report. The outcome comes back through the handle interface:
 * showEarningReport fills the text views and onLoadFail shows the error. A load starts on
 * pull-to-refresh and again each time the fragment becomes visible.
 */
package com.fh.component.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fh.component.recommend.model.EarningReportModel;
import com.fh.component.recommend.mvp.main.RecommendEarningReportHandle;
import com.fh.component.recommend.mvp.main.RecommendEarningReportPresenter;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import unnamed.RouterManager;

public class RecommendEarningFragment extends BaseMvpFragment implements RecommendEarningReportHandle {

    @BindView(R.id.tv_earnings_hint)
    TextView tvEarningsHint;
    @BindView(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @BindView(R.id.tv_1_earnings)
    TextView tv1Earnings;
    @BindView(R.id.tv_today_earnings1_hint)
    TextView tvTodayEarnings1Hint;
    @BindView(R.id.tv_today1_earnings)
    TextView tvToday1Earnings;
    @BindView(R.id.tv_yesterday1_earnings)
    TextView tvYesterday1Earnings;
    @BindView(R.id.tv_earnings2)
    TextView tvEarnings2;
    @BindView(R.id.tv_today_earnings2_hint)
    TextView tvTodayEarnings2Hint;
    @BindView(R.id.tv_today_earnings2)
    TextView tvTodayEarnings2;
    @BindView(R.id.tv_yesterday_earnings2)
    TextView tvYesterdayEarnings2;
    @BindView(R.id.tv_earnings3)
    TextView tvEarnings3;
    @BindView(R.id.tv_today_earnings3_hint)
    TextView tvTodayEarnings3Hint;
    @BindView(R.id.tv_today_earnings3)
    TextView tvTodayEarnings3;
    @BindView(R.id.tv_yesterday_earnings3)
    TextView tvYesterdayEarnings3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @InjectPresenter
    RecommendEarningReportPresenter presenter;

    public static RecommendEarningFragment newInstance() {
        return new RecommendEarningFragment();
    }

    @Override
    public void initView(View view) {
        // The lambda ignores the layout it receives, so a pull runs the same full report load as
        // any other trigger.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_fragment_earnings;
    }

    @Override
    public boolean isLazyLoad() {
        // Returning true asks the base fragment to defer loading, but onSupportVisible below also
        // calls loadData, so the report is fetched again on every show.
        return true;
    }

    @Override
    public void loadData() {
        // This only starts the request. The refresh indicator is stopped later in
        // showEarningReport or onLoadFail, not here.
        presenter.loadEarningReport();
    }

    @Override
    public void onLoadFail(String error) {
        // The refresh is finished on failure as well as on success, so the pull indicator does not
        // keep spinning after an error; the message then appears as a short toast.
        refreshLayout.finishRefresh();
        ToastUtil.showShort(error);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The base visibility handling runs first, then the data is reloaded.
        loadData();
    }

    private void onRefresh(RefreshLayout event) {
        loadData();
    }

    @OnClick(R.id.rl_promote)
    public void onPromoteClick() {
        // The route string must match a route registered with RouterManager; the mall handler
        // below works the same way.
        RouterManager.navigateTo("/recommend/activity/earningList");
    }

    @OnClick(R.id.rl_mall_earnings)
    public void onMallEarningsClick() {
        RouterManager.navigateTo("/recommend/activity/mallEarnings");
    }

    @Override
    public void showEarningReport(EarningReportModel info) {
        // Ten values are written one-to-one into ten text views with no formatting here. The hint
        // views are never touched by this method.
        refreshLayout.finishRefresh();
        tvTotalEarnings.setText(info.getTotalProfit());
        tv1Earnings.setText(info.getTotalPromoteProfit());
        tvToday1Earnings.setText(info.getTodayPromoteProfit());
        tvYesterday1Earnings.setText(info.getYesterdayPromoteProfit());
        tvEarnings2.setText(info.getTotalMallProfit());
        tvTodayEarnings2.setText(info.getTodayMallPreProfit());
        tvYesterdayEarnings2.setText(info.getYesterdayMallPreProfit());
        tvEarnings3.setText(info.getTotalPrivilegeProfit());
        tvTodayEarnings3.setText(info.getTodayPrivilegeProfit());
        tvYesterdayEarnings3.setText(info.getYesterdayPrivilegeProfit());
    }
}
