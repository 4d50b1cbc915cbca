/*
 * Screen with two tabs, my tickets and direct top-up orders. Each tab is a
 * DiscountMyTicketFragment built with ticket type 1 or 2 and held in a ViewPager that the tab
 * layout follows. A route extra "type" of "1" opens the screen on the second tab.
 */
package com.fh.component.discount.mvp.myticket;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.zalveren.cpx.R;
import unnamed.RouterManager;
import unnamed.TabPagerAdapter;

@Route(path = "/discount/activity/myticket")
public class DiscountMyTicketActivity extends BaseMvpActivity {
    @BindView(R.id.xb_title)
    XTabLayout xbTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Replaced by the route's "type" extra when injection runs.
     */
    @Autowired(name = "type")
    String ticketType = "0";

    @Override
    public int getLayoutId() {
        return R.layout.discount_activity_my_ticket;
    }

    @Override
    public void createView() {
        // Must run before the tab check below, because that check reads the injected ticketType.
        RouterManager.inject(this);
        List<Fragment> fragmentList = new ArrayList<>(2);
        List<String> titles = new ArrayList<>(2);
        titles.add("我的卡券");
        titles.add("直充订单");
        fragmentList.add(DiscountMyTicketFragment.newInstance(1));
        fragmentList.add(DiscountMyTicketFragment.newInstance(2));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        xbTitle.setupWithViewPager(viewPager);
        // Only the exact string "1" moves to the second page; "0", null and any other value leave
        // the first tab selected.
        if ("1".equals(ticketType)) {
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.left_layout)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onLoadFail(String errorMsg) {

    }

    /**
     * Left empty because this screen loads nothing itself; each fragment requests its own list.
     */
    @Override
    public void loadData() {

    }
}
