/*
 * Earnings screen that shows balance and profit totals and hosts four tabs of earnings lists.
 * createView builds the fragments and their titles in matching order, ties the tab bar to the
 * pager and sends pull-up load-more to whichever fragment is current. Each onResume reloads user
 * info through userInfoPresenter. Its callback stores the info in UserManager and fills the four
 * amount views, while errors dismiss the loading state with the message. Title bar clicks finish
 * the screen, open the rules page or go to withdrawal.
 */
package com.fh.component.usercenter.mvp.earnings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.fh.component.usercenter.mvp.userinfo.UserInfoHandle;
import com.fh.component.usercenter.mvp.userinfo.UserInfoPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.widget.BCFontTextView;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceFormatter;
import unnamed.RouterManager;
import unnamed.ScrollerRefreshHelper;
import unnamed.TabPagerAdapter;
import unnamed.UserManager;
import unnamed.R;

@Route(path = "/uc/activity/earnings")
public class EarningsActivity extends BaseMvpActivity implements UserInfoHandle {

    @BindView(3565)
    ImageView titlebarLeftImg;
    @BindView(3288)
    RelativeLayout leftLayout;
    @BindView(3570)
    TextView titlebarTitle;
    @BindView(3569)
    TextView titlebarRightText2;
    @BindView(3440)
    RelativeLayout rightLayout;
    @BindView(3562)
    RelativeLayout titleBarRl;
    @BindView(3587)
    TextView tvAccountHint;
    @BindView(3595)
    TextView tvBalance;
    @BindView(3643)
    TextView tvWithdraw;
    @BindView(3589)
    BCFontTextView tvAllEarnings;
    @BindView(3590)
    BCFontTextView tvAllWithdraw;
    @BindView(3683)
    XTabLayout xbTitle;
    @BindView(3218)
    FrameLayout flTab;
    @BindView(3672)
    ConsecutiveViewPager viewPager;
    @BindView(3473)
    ConsecutiveScrollerLayout scrollerLayout;
    @BindView(3642)
    BCFontTextView tvWithWithdraw;
    @BindView(3513)
    SmartRefreshLayout mSmartRefreshLayout;

    @InjectPresenter
    UserInfoPresenter userInfoPresenter;
    private List<UcEarningsMoreFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_earnings;
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @OnClick(3562)
    public void onTitleBack() {
        finish();
    }

    @Override
    public void createView() {
        transparentStatusBar(R.id.title_bar_rl);
        // An initial capacity of 4 matches the four tabs. Both lists go to the adapter side by
        // side, so keep the entries at the same index paired.
        fragments = new ArrayList<>(4);
        List<String> titles = new ArrayList<>(4);
        titles.add("自推收益");
        titles.add("粉丝收益");
        titles.add("团队收益");
        titles.add("其他收益");
        fragments.add(new UcBuyEarningsFragment());
        fragments.add(new UcFansEarningsFragment());
        fragments.add(new UcTeamEarningsFragment());
        fragments.add(new OtherEarningsFragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        xbTitle.setupWithViewPager(viewPager);
        // The call is posted so that the height is read after flTab has been laid out. Read
        // directly inside createView, it could still be zero.
        flTab.post(this::adjustViewPagerHeight);
        mSmartRefreshLayout.setScrollBoundaryDecider(new ScrollerRefreshHelper(scrollerLayout));
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The fragment is chosen by the pager's current index, which relies on the
                // fragments list holding one entry per page. Only the visible tab loads its next
                // page.
                fragments.get(viewPager.getCurrentItem()).loadMore();
            }
        });
    }

    private void adjustViewPagerHeight() {
        viewPager.setAdjustHeight(flTab.getHeight());
    }

    /**
     * Only ends the refresh layout's load-more state. It is public so that callers outside this
     * class can signal that a page request has finished.
     */
    public void stopRefreshing() {
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void loadData() {
        // The page loading state is shown before each user info request, and the result or error
        // callback dismisses it.
        showPageLoading();
        userInfoPresenter.loadUserInfo();
    }

    @OnClick(3643)
    public void onWithdrawClick() {
        RouterManager.navigateTo("/uc/activity/withdraw");
    }

    @OnClick(3288)
    public void onBackClick() {
        finish();
    }

    @OnClick(3440)
    public void onRuleClick() {
        RouterManager.openH5("https://h5.example/agreementRules/settlementRules.html");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the amounts each time the screen returns to the
        // foreground, for example after coming back from withdrawal.
        loadData();
    }

    @Override
    public void onUserInfoLoaded(FHUserInfoModel userInfo) {
        dismissLoadingProgress();
        // The info is saved before the views are filled. Only the balance passes through
        // PriceFormatter; the other three amounts are shown as returned.
        UserManager.getInstance().saveUserInfo(userInfo);
        tvBalance.setText(PriceFormatter.format(userInfo.getLeftAmount()));
        tvAllEarnings.setText(userInfo.getTotalProfit());
        tvAllWithdraw.setText(userInfo.getValidOutAmount());
        tvWithWithdraw.setText(userInfo.getUnsettleProfit());
    }

    @Override
    public void onUserInfoError(String errMsg) {
        dismissLoadingProgress(errMsg);
    }

    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress(message);
    }
}
