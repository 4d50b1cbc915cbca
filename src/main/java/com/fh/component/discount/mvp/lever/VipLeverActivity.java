/*
 * Shows the user's membership levels as a swipeable banner, with the privileges of the level in
 * view listed below it. loadData asks VipLeverPresenter for the data, and the answer comes back
 * through showLever or onLoadFail. showLever stores the data in vipLeverData, fills the banner and
 * selects the user's own level. Each page change calls showLeverInfo, which refills the privilege
 * list and its title from that stored data.
 */
package com.fh.component.discount.mvp.lever;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.discount.adapter.VipLeverInfoAdapter;
import com.fh.component.discount.model.DiscountVipLever;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import com.zalveren.cpx.R;
import unnamed.MembershipLevelAdapter;

/**
 * Registered with ARouter under this path, so the screen can be opened by this route string.
 */
@Route(path = "/discount/activity/vip/detail")
public class VipLeverActivity extends BaseMvpActivity implements VipLeverHandle {
    @InjectPresenter
    VipLeverPresenter presenter;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.titlebar_left_img)
    ImageView titlebarLeftImg;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.titlebar_title)
    TextView titlebarTitle;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.br_content)
    Banner brContent;

    @BindView(R.id.tv_lever_title)
    TextView tvLeverTitle;
    @BindView(R.id.rv_lever_info)
    RecyclerView rvLeverInfo;
    private MembershipLevelAdapter bannerAdapter;
    private DiscountVipLever vipLeverData;
    private VipLeverInfoAdapter leverInfoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.discount_activity_membership_detail;
    }

    @OnClick(R.id.title_bar_rl)
    public void onBack() {
        finish();
    }


    @Override
    public void createView() {
        transparentTitleBar(titleBarRl);
        // The privilege list starts empty here and is refilled by showLeverInfo; showLever relies
        // on this adapter already existing.
        rvLeverInfo.setLayoutManager(new LinearLayoutManager(this));
        leverInfoAdapter = new VipLeverInfoAdapter();
        rvLeverInfo.setAdapter(leverInfoAdapter);
    }

    @Override
    public void onLoadFail(String errorMsg) {
        showError(errorMsg);
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void loadData() {
        presenter.fetchVipLever();
    }

    @Override
    public void showLever(DiscountVipLever lever) {
        // Assigned first because the showLeverInfo call below reads this field.
        vipLeverData=lever;
        bannerAdapter = new MembershipLevelAdapter();
        bannerAdapter.setData(lever.getMemberLevels(), lever.getUserInfo());
        // showLeverInfo takes a zero-based list index, but the user's level counts from 1, so
        // level 3 shows the entry at index 2. The level must lie between 1 and the number of
        // levels, or the list lookup throws.
        showLeverInfo(lever.getUserInfo().getLevel() - 1);
        brContent
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerGalleryMZ(30)
                .setAdapter(bannerAdapter)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The banner position is passed straight through as a list index, so the
                        // privileges follow whichever level is swiped into view.
                        showLeverInfo(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setPageTransformer(new ZoomOutPageTransformer());
        // Open on the user's current level without a scroll animation. The looping banner's page
        // 0 is a copy of the last level, so level N is page N.
        brContent.setCurrentItem(lever.getUserInfo().getLevel(), false);

    }

    private void showLeverInfo(int position) {
        // Replaces the list contents with the rights of the chosen level; the title below reads
        // the same entry's name and adds the suffix meaning privileges.
        leverInfoAdapter.setNewData(vipLeverData.getMemberLevels().get(position).getMemberRights());
        tvLeverTitle.setText(vipLeverData.getMemberLevels().get(position).getName()+"特权");
    }
}
