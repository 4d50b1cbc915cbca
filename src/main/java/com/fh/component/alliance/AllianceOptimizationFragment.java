/*
 * Shows a feed made of a banner header, then a hot-recommend category entry and one entry per
 * known template module, then pages of goods added on load-more. loadData or a pull-to-refresh
 * resets the page to 0 and asks the presenter for the main data, and showMain rebuilds itemList
 * from it. Each load-more raises the page and asks for goods, and showGoods appends them to the
 * same itemList and sets the no-more-data flag. Banners run only while the fragment is visible.
 */
package com.fh.component.alliance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.component.alliance.adapter.AllianceMainAdapter;
import com.fh.component.alliance.model.Alliance10001TemplateModel;
import com.fh.component.alliance.model.Alliance10002TemplateModel;
import com.fh.component.alliance.model.Alliance10003TemplateModel;
import com.fh.component.alliance.model.Alliance10004TemplateModel;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceItemTypeModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.fh.component.alliance.model.AllianceModuleModel;
import com.fh.component.alliance.model.AllianceTopCategoryModel;
import com.fh.component.alliance.model.TopBannerModel;
import com.fh.component.alliance.mvp.optimization.OptimizationHandle;
import com.fh.component.alliance.mvp.optimization.OptimizationPresenter;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.CostomBanner;
import com.welroria.common.widget.CustomFlingRecyclerView;
import com.welroria.common_network.ResultList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RouterManager;
import unnamed.BannerImageAdapter;

@Route(path = "/alliance/fragment/optimization")
public class AllianceOptimizationFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener,
        OptimizationHandle,
        OnBannerListener,
        OnRefreshLoadMoreListener {
    @InjectPresenter
    OptimizationPresenter presenter;

    public static AllianceOptimizationFragment newInstance() {
        return new AllianceOptimizationFragment();
    }

    @BindView(R.id.common_rv)
    CustomFlingRecyclerView rvGoodsList;
    protected List<AllianceGoodsModel> goodsList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page counter for goods requests. refreshData sets it to 0, each load-more raises it before
     * asking, and a failed load-more lowers it again. Example: after a refresh it is 0, the first
     * load-more asks for page 1, and if that fails it goes back to 0.
     */
    private ConPageModel pageModel = new ConPageModel();

    private AllianceMainAdapter adapter;
    /**
     * Backing list shared with the adapter, which was built on it, holding entries of mixed types
     * told apart by getItemType. showMain clears and rebuilds it, while showGoods only appends.
     */
    private List<MultiItemEntity> itemList = new ArrayList<>();
    private AllianceMainModel mainModel;
    /**
     * Taken from the header view in initView, so it is null before then, which is why the start
     * and stop helpers check it.
     */
    CostomBanner banner;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_optimization;
    }

    @Override
    public void initView(View view) {
        // Guarded so the adapter, header and listeners are set up once per fragment instance, even
        // if initView runs again.
        if (adapter == null) {
            adapter = new AllianceMainAdapter((BaseActivity) getActivity(), itemList);
            rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.bindToRecyclerView(rvGoodsList);
            // Inflated against the list with attachToRoot false, so it gets the list's layout
            // params while addHeaderView is what places it above the data entries.
            View headerView = getLayoutInflater().inflate(R.layout.alliance_main_header_view, rvGoodsList, false);
            banner = headerView.findViewById(R.id.bv_content);
            adapter.addHeaderView(headerView);

            banner.setIndicator(new RectangleIndicator(mContext));
            goodsList = new ArrayList<>();
            refreshLayout.setOnRefreshLoadMoreListener(this);
            adapter.setOnItemClickListener(this);
            banner.setRecyclerViewOnScrollListener(rvGoodsList);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The header banner and any banners inside adapter entries run only while the fragment is
        // visible, and onSupportInvisible stops both.
        startBanner();
        if (adapter != null) {
            adapter.startBanners();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopBanner();
        if (adapter != null) {
            adapter.stopBanners();
        }
    }

    private void stopBanner() {
        if (banner != null) {
            banner.stop();
            banner.setCurrentItem(banner.getCurrentItem(), false);
        }
    }

    private void startBanner() {
        if (banner != null) {
            banner.start();
        }
    }


    @Override
    public void onLoadFail(String result) {
        // The failure callback does not say which request failed, so both the refresh and the
        // load-more indicators are finished. A failed load-more gives back its page number, so
        // the next load-more asks for the same page again.
        if (refreshLayout.isLoading()) {
            pageModel.setPageNum(pageModel.getPageNum() - 1);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showShort(result);
    }


    /**
     * Only the main data is requested here. Goods are not fetched until a load-more, whose first
     * request after this reset to 0 is for page 1.
     */
    private void refreshData() {
        if (adapter != null) {
            adapter.resetCurrentTab();
        }
        pageModel.setPageNum(0);
        presenter.loadMain();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void loadNextPage() {
        pageModel.setPageNum(pageModel.getPageNum() + 1);
        presenter.loadGoods(pageModel);
    }

    @Override
    public void showGoods(ResultList<AllianceGoodsModel> goodsPage) {
        itemList.addAll(goodsPage.getList());
        // Example: with 3 pages in total, after asking for page 2 the check 3 <= 2 fails and more
        // data stays enabled; after page 3, 3 <= 3 holds and load-more is switched off.
        if (goodsPage.getPages() <= pageModel.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        refreshLayout.finishLoadMore();
        adapter.replaceData(itemList);
    }

    @Override
    public void loadData() {
        // Only the first call triggers a load, since isLoad is set here and not cleared; later
        // reloads come from pull-to-refresh.
        if (!isLoad) {
            isLoad = true;
            refreshData();
        }
    }

    @Override
    public void showMain(AllianceMainModel mainModel) {
        // Rebuilds the list in a fixed order: the hot-recommend entry first, then the module
        // entries in getModuleList order. Clearing drops any goods appended earlier, which matches
        // the page counter having been reset to 0.
        refreshLayout.finishRefresh();
        this.mainModel = mainModel;
        banner.setAdapter(new BannerImageAdapter(mainModel.getDisplayData().getCarousel().getTop()));
        banner.setOnBannerListener(this);
        itemList.clear();
        itemList.add(new AllianceTopCategoryModel(mainModel.getHotRecommendList()));
        addModules(mainModel);
        adapter.replaceData(itemList);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // item type 4 is a goods entry
        if (itemList.get(position).getItemType() == AllianceItemTypeModel.ALLIANCE_TYPE_GOODS) {
            RouterManager.openGoodsDetail(((AllianceGoodsModel) itemList.get(position)).getGoodsId());
        }
    }

    /**
     * Appends one entry per module in list order, and codes outside 10001 to 10004 fall through
     * the switch and add nothing. Example: codes 10002, 9999, 10001 give two entries, the 10002
     * one and then the 10001 one.
     */
    private void addModules(AllianceMainModel model) {
        if (model == null || model.getModuleList() == null) {
            return;
        }
        for (AllianceModuleModel module : model.getModuleList()) {
            switch (module.getTemplateCode()) {
                case "10001":
                    addTemplate10001(module);
                    break;
                case "10002":
                    addTemplate10002(module);
                    break;
                case "10003":
                    addTemplate10003(module);
                    break;
                case "10004":
                    addTemplate10004(module);
                    break;
            }

        }
    }

    /**
     * 添加模板一数据
     */
    private void addTemplate10001(AllianceModuleModel item) {
        itemList.add(new Alliance10001TemplateModel(item));

    }

    private void addTemplate10002(AllianceModuleModel item) {
        itemList.add(new Alliance10002TemplateModel(item));

    }

    private void addTemplate10004(AllianceModuleModel item) {
        itemList.add(new Alliance10004TemplateModel(item));

    }

    private void addTemplate10003(AllianceModuleModel item) {
        itemList.add(new Alliance10003TemplateModel(item));
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // mainModel is null until the first showMain, so clicks before then are ignored. The
        // position indexes the same top carousel list the banner adapter was built from, so each
        // banner slot lines up with its model.
        if (mainModel != null) {
            TopBannerModel model = mainModel.getDisplayData().getCarousel().getTop().get(position);
            JumpUtil.jumpPage(model.getJumpParam(), model.getParamVal(), (BaseActivity) getActivity());
        }
    }
}
