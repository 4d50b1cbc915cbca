/*
 * Shows the goods for one time slot, chosen through a row of tabs. createView reads the slot
 * labels and the saved slot index from TimeLineStore, builds one tab per label and sets up the
 * goods list. loadData shows a progress dialog and asks the presenter for the selected slot's
 * goods. The presenter answers through showGoods or onLoadFail, and each of them closes the
 * dialog. getCurrentTimeLine reads timeSlots and timeIndex, so createView must run before the
 * first loadData.
 */
package com.fh.component.alliance.mvp.rushbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.BaseCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.TimeUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import unnamed.RouterManager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TimeLineStore;

@Route(path = "/alliance/activity/rushbuy")
public class AllianceRushBuyActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener, AllianceRushHandle {
    @BindView(R.id.titlebar_left_img)
    ImageView titlebarLeftImg;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.titlebar_title)
    ImageView titlebarTitle;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.tl_time)
    CommonTabLayout tlTime;
    @BindView(R.id.fl_tab)
    QMUIRoundFrameLayout flTab;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    /**
     * Tab labels, read once from TimeLineStore in createView; tab position and list index are the
     * same.
     */
    ArrayList<String> timeSlots;
    /**
     * Index of the selected slot; it starts from the store's saved index and afterwards changes
     * only in onTabSelect.
     */
    int timeIndex;

    @InjectPresenter
    AllianceRushPresenter presenter;
    private AllianceWaterGoodsAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_rush_buy;
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @OnClick(R.id.left_layout)
    public void onBackClick() {
        finish();
    }

    @Override
    public void loadData() {
        showProgressDialog();
        presenter.loadGoods(getCurrentTimeLine());
    }

    @Override
    public void createView() {
        transparentStatusBar(R.id.title_bar_rl);
        timeSlots = TimeLineStore.getInstance().getTimeSlots();
        timeIndex = TimeLineStore.getInstance().getTimeIndex();

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Tabs are added in store order, so tab position N always maps to timeSlots.get(N).
        for(int i  = 0; i < timeSlots.size(); ++i) {
            tabEntities.add(new BaseCustomTabEntity(timeSlots.get(i), 0, 0));
        }
        tlTime.setTabData(tabEntities);
        tlTime.setCurrentTab(timeIndex);
        tlTime.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the tab already shown sends no request; moving from tab 0 to tab 2
                // sets timeIndex to 2 and reloads for that slot.
                if(position != timeIndex) {
                    timeIndex = position;
                    loadData();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_goods);
        goodsAdapter.setOnItemClickListener(this);
        rvGoods.setAdapter(goodsAdapter);
    }

    private String getCurrentTimeLine() {
        // Turns the selected label into the roundTime value the presenter sends; it throws if
        // timeIndex falls outside timeSlots, as it would when the store holds no slots.
        return  TimeUtil.timeLine(timeSlots.get(timeIndex));
    }

    @Override
    public void showGoods(List<AllianceGoodsModel> list) {
        dismissLoadingProgress();
        // setNewData replaces the whole list, so goods from the previous slot are not kept.
        goodsAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from goodsAdapter's current data at the tapped position and is passed to
        // the detail screen as a parcelable extra under the key goods.
        RouterManager.getInstance().build("/alliance/activity/goods/detail")
                .withParcelable("goods", goodsAdapter.getData().get(position)).navigation();
    }

    @Override
    public void onLoadFail(String msg) {
        // Closes the progress dialog and passes along the failure message sent by the presenter.
        dismissLoadingProgress(msg);
    }
}
