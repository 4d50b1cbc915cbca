/*
 * Shows one tab of search results as a refreshable goods list with an ad image header and sort
 * buttons. getConPageModel builds a request with the user's level and the keyword from the
 * fragment arguments, getListData sends a request to SubCategoryPresenter, and showGoods hands the
 * returned page to the list. AllianceAdPresenter loads the ad for the header after the base load,
 * and a tap on the image opens the ad's target. The sort buttons write one sort code into the
 * shared request: comprehensive uses "0", commission cycles "1" and "2", sales cycles "3" and "4",
 * and price cycles "6" and "5". Each press resets the other buttons, and the list is then
 * refreshed.
 */
package com.fh.component.alliance.mvp.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.dialog.FiltrateShadowPopupView;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.fh.component.alliance.model.AllianceRequestList;
import com.fh.component.alliance.mvp.ad.AllianceAdHandle;
import com.fh.component.alliance.mvp.ad.AllianceAdPresenter;
import com.fh.component.alliance.mvp.sub.SubCategoryHandle;
import com.fh.component.alliance.mvp.sub.SubCategoryPresenter;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.AppAdImgModel;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common_network.ResultList;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.RouterManager;
import com.lxj.xpopup.XPopup;
import unnamed.R;
import unnamed.UserManager;

public class SearchResultFragment extends CommonRefreshMvpFragment implements BaseQuickAdapter.OnItemClickListener, AllianceAdHandle, SubCategoryHandle {
    @InjectPresenter
    AllianceAdPresenter adPresenter;
    @InjectPresenter
    SubCategoryPresenter subCategoryPresenter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rb_comprehensive)
    TextView rbComprehensive;
    @BindView(R.id.rb_commission)
    TextView rbCommission;
    @BindView(R.id.rb_sell_num)
    TextView rbSellNum;
    @BindView(R.id.rb_price)
    TextView rbPrice;


    /**
     * Each sort state is 0 for inactive, 1 for the first direction with a down arrow, or 2 for the
     * second direction with an up arrow; a press on one button resets the other two to 0.
     */
    private int priceSort = 0;
    private int commissionSort = 0;
    private int sellSort = 0;
    private FiltrateShadowPopupView filterPopup;
    /**
     * Assigned when the adapter's header is inflated, so the adapter must exist before showAdImage
     * runs.
     */
    QMUIRadiusImageView adImage;

    @Override
    public void getListData(ConPageModel requestList) {
        // The cast requires the request to be the AllianceRequestList that createRequestList
        // builds.
        loadGoods((AllianceRequestList) requestList);
    }

    @Override
    public ConPageModel getConPageModel() {
        return createRequestList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return initAdapter();
    }

    /**
     * The type and keyword go into the arguments bundle, which the platform restores when the
     * fragment is recreated.
     */
    public static SearchResultFragment newInstance(int type, String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("key", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_search_fragment;
    }

    @Override
    public void initView(View rootView) {
    }

    protected AllianceWaterGoodsAdapter initAdapter() {
        AllianceWaterGoodsAdapter goodsAdapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_goods);
        // The header is created here so adImage is assigned at the same moment the adapter is
        // built.
        goodsAdapter.addHeaderView(createAdHeaderView());
        goodsAdapter.setOnItemClickListener(this);
        return goodsAdapter;
    }

    private View createAdHeaderView() {
        // Inflating against commonRv with attach set to false gives the header layout parameters
        // from the list without adding it twice.
        View adHeaderView = getLayoutInflater().inflate(R.layout.view_ad_layout, commonRv, false);
        adImage = adHeaderView.findViewById(R.id.iv_ad);
        return adHeaderView;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The base loading runs first, then the ad for the "SearchPage" placement is requested.
        adPresenter.loadAd("SearchPage");
    }

    @OnClick(R.id.rb_comprehensive)
    public void selectComprehensiveClick() {
        applyComprehensiveSort();
        // Only the comprehensive button refreshes here; the other buttons refresh inside their
        // toggle methods.
        refresh();
    }

    private void applyComprehensiveSort() {
        resetCommissionSort();
        resetSellSort();
        resetPriceSort();
        ((AllianceRequestList) conReqBean).setSort("0");
        // Unlike the other buttons, comprehensive shows no arrow and is marked only by its red
        // text.
        rbComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.redE9));
    }

    private void resetComprehensiveColor() {
        rbComprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
    }

    @OnClick(R.id.rb_commission)
    public void selectCommission() {
        // The other two sort states are reset before the toggle, so only one directional sort is
        // active at a time.
        resetSellSort();
        resetPriceSort();
        toggleCommissionSort();
        resetComprehensiveColor();
    }

    @OnClick(R.id.rb_sell_num)
    public void selectSell() {
        resetCommissionSort();
        resetPriceSort();
        toggleSellSort();
        resetComprehensiveColor();
    }

    @OnClick(R.id.rb_price)
    public void selectPrice() {
        resetCommissionSort();
        resetSellSort();
        togglePriceSort();
        resetComprehensiveColor();
    }

    private void resetCommissionSort() {
        commissionSort = 0;
        updateSortState(rbCommission, commissionSort);
    }

    private void toggleCommissionSort() {
        // A press cycles 0 to 1, 1 to 2, then 2 back to 1, so three presses send "1", "2", "1";
        // only another button returns the state to 0.
        if (commissionSort == 0) {
            commissionSort = 1;
            ((AllianceRequestList) conReqBean).setSort("1");
        } else if (commissionSort == 1) {
            commissionSort = 2;
            ((AllianceRequestList) conReqBean).setSort("2");
        } else if (commissionSort == 2) {
            commissionSort = 1;
            ((AllianceRequestList) conReqBean).setSort("1");
        }
        // The list reloads with the new sort code before the button's icon and colour are updated.
        refresh();
        updateSortState(rbCommission, commissionSort);
    }

    private void resetSellSort() {
        sellSort = 0;
        updateSortState(rbSellNum, sellSort);
    }

    private void toggleSellSort() {
        // Sales sorting sends "3" on the first press and "4" on the second.
        if (sellSort == 0) {
            sellSort = 1;
            ((AllianceRequestList) conReqBean).setSort("3");
        } else if (sellSort == 1) {
            sellSort = 2;
            ((AllianceRequestList) conReqBean).setSort("4");
        } else if (sellSort == 2) {
            sellSort = 1;
            ((AllianceRequestList) conReqBean).setSort("3");
        }
        refresh();
        updateSortState(rbSellNum, sellSort);
    }

    private void resetPriceSort() {
        priceSort = 0;
        updateSortState(rbPrice, priceSort);
    }

    private void togglePriceSort() {
        // Price sorting starts with "6" and then "5", the reverse of the ascending order the other
        // buttons use.
        if (priceSort == 0) {
            priceSort = 1;
            ((AllianceRequestList) conReqBean).setSort("6");
        } else if (priceSort == 1) {
            priceSort = 2;
            ((AllianceRequestList) conReqBean).setSort("5");
        } else if (priceSort == 2) {
            priceSort = 1;
            ((AllianceRequestList) conReqBean).setSort("6");
        }
        refresh();
        updateSortState(rbPrice, priceSort);
    }


    /**
     * State 0 shows black text with the filter_zh icon, state 1 red text with the down arrow, and
     * state 2 red text with the up arrow; any other value keeps filter_zh and leaves the colour
     * unchanged.
     */
    private void updateSortState(TextView sortView, int sortType) {
        int drawableId = R.drawable.filter_zh;
        switch (sortType) {
            case 0:
                sortView.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case 1:
                drawableId = R.drawable.filter_down;
                sortView.setTextColor(ContextCompat.getColor(mContext, R.color.redE9));
                break;
            case 2:
                drawableId = R.drawable.filter_up;
                sortView.setTextColor(ContextCompat.getColor(mContext, R.color.redE9));
                break;
        }
        // Places the icon on the right of the text; passing null for the other sides clears any
        // icons there.
        sortView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, drawableId), null);
        sortView.setCompoundDrawablePadding(DensityUtil.dp(1));
    }


    @OnClick(R.id.ll_filter)
    public void onFilter() {
        // The popup is built on first use and reused afterwards, so its state carries over between
        // openings.
        if (filterPopup == null) {
            filterPopup = (FiltrateShadowPopupView) new XPopup.Builder(getContext())
                    .atView(llFilter)
                    .offsetY(DensityUtil.dp(10))
                    .hasShadowBg(true).dismissOnTouchOutside(false)
                    .asCustom(new FiltrateShadowPopupView(getContext()));
        }
        filterPopup.show();
    }

    protected AllianceRequestList createRequestList() {
        AllianceRequestList requestList = new AllianceRequestList();
        requestList.setLevel(UserManager.getInstance().getLevel());
        // Needs the arguments bundle set by newInstance; the keyword may be null if none was
        // passed.
        requestList.setKeywords(getArguments().getString("key"));
        return requestList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked goods model at that position in mCommonList is passed as the "goods"
        // parcelable to the detail route.
        RouterManager.getInstance().build("/alliance/activity/goods/detail").withParcelable("goods", (AllianceGoodsModel) mCommonList.get(position)).navigation();
    }

    @Override
    public void showNo1Model(AllianceNo1Model no1Model) {

    }

    @Override
    public void showGoods(ResultList<AllianceGoodsModel> result) {
        // Hands the result page to the base list, which shows it in the adapter.
        setCommonList(result);
    }

    @Override
    public void showAdImage(AppAdImgModel appAdImage) {
        // The image is made visible here, once an ad has arrived.
        adImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, appAdImage.getImg(), adImage);
        adImage.setOnClickListener(v -> jumpAd(appAdImage, v));
    }

    private void jumpAd(AppAdImgModel appAdImage, View view) {
        // The host activity must be a BaseActivity, since it is cast before jumping to the ad's
        // target.
        JumpUtil.jumpPage(appAdImage.getJumpParam(), appAdImage.getParamVal(), (BaseActivity) getActivity());
    }

    protected void loadGoods(AllianceRequestList allianceRequestList) {
        subCategoryPresenter.loadGoods(allianceRequestList);
    }

    @Override
    public void onLoadFail(String failMsg) {
        // Presenter failures are routed to the base list's failure handling.
        onDataFail(failMsg);
    }
}
