/*
 * Hosts a two-tab earnings screen: a ViewPager holds a fans-earnings list and a team-earnings
 * list, an XTabLayout strip sits over it, and a back button in the title bar closes the activity.
 * The layout comes from getLayoutId, and createView wires the pager, adapter and tabs together.
 */
package com.fh.component.recommend.mvp.mall;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.fh.component.recommend.R;
import unnamed.TabPagerAdapter;

@Route(path = "/recommend/activity/mallEarnings")
public class MallEarningsActivity extends BaseActivity {

    @BindView(3482)
    ImageView titlebarLeftImg;
    @BindView(3226)
    RelativeLayout leftLayout;
    @BindView(3599)
    XTabLayout xbTitle;
    @BindView(3161)
    FrameLayout flTab;
    @BindView(3588)
    ViewPager viewPager;

    @OnClick(3226)
    public void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_activity_mall_earnings;
    }

    @Override
    public void createView() {
        // The two lists are matched by index, so the title at position 0 labels the fragment at
        // position 0. Adding a tab means adding to both lists in the same order.
        List<Fragment> fragments = new ArrayList<>(2);
        List<String> titles = new ArrayList<>(2);
        titles.add("粉丝收益");
        titles.add("团队收益");
        fragments.add(MallFansEarningFragment.newInstance());
        fragments.add(MallTeamFragment.newInstance());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        xbTitle.setupWithViewPager(viewPager);
    }
}
