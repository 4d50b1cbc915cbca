/*
 * Builds the two-tab promote screen. A view pager holds the fans page and the earnings report
 * page, a tab bar is tied to the pager, and an invite button routes to the invite screen.
 */
package com.fh.component.recommend;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseFragment;
import com.welroria.common.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouterManager;
import unnamed.TabPagerAdapter;

/**
 * The promote tab: hosts the fans page and the earnings report page.
 */
@Route(path = "/recommend/fragment/main")
public class RecommendMainFragment extends BaseFragment {
    @BindView(R.id.xb_title)
    XTabLayout xbTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.recommend_fragment_mian;
    }

    @Override
    public void initView(View view) {
        transparentStatusBar(R.id.xb_title);
        // The two lists are matched by index, so titles and pages must be added in the same order;
        // index 0 is the fans page.
        List<Fragment> fragments = new ArrayList<>(2);
        List<String> titles = new ArrayList<>(2);
        titles.add("我的粉丝");
        titles.add("收益报表");
        fragments.add(RecommendFansFragment.newInstance());
        fragments.add(RecommendEarningFragment.newInstance());
        // The child fragment manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),fragments,titles));
        xbTitle.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.tv_invite_friend)
    public void tvInviteFriend(){
        RouterManager.navigateTo("/uc/activity/invite");
    }
}
