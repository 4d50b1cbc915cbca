/*
 * Shows one goods category as a refreshable two-column grid whose adapter carries two headers: a
 * paged menu of the category's subcategories, and a hidden featured-goods panel. The category
 * arrives in the arguments written by newInstance and is read back in initView. The base list
 * fragment then asks this class for a request model, an adapter and a layout manager, and sends
 * page loads to the presenter through getListData. Each refresh asks the presenter for the
 * featured item and then lets the base class reload the goods. Results come back through
 * showGoods, showNo1Model or onLoadFail, and taps on grid items or either header route to detail
 * or subcategory screens.
 */
package com.fh.component.alliance;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceCategory;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.fh.component.alliance.model.AllianceRequestList;
import com.fh.component.alliance.mvp.sub.SubCategoryHandle;
import com.fh.component.alliance.mvp.sub.SubCategoryPresenter;
import com.fh.component.alliance.widget.IndicatorView;
import com.fh.component.alliance.widget.pagemenu.PageMenuLayout;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.AllianceTitleIconUtil;
import com.welroria.common_network.ResultList;

import unnamed.RouterManager;
import unnamed.ImageLoader;
import unnamed.UserManager;
import unnamed.R;
import unnamed.PageMenuAdapter;
import unnamed.BaseHolder;
import unnamed.DensityUtil;

public class AllianceCategoryFragment extends CommonRefreshMvpFragment implements
        BaseQuickAdapter.OnItemClickListener, SubCategoryHandle {
    /**
     * Set from the arguments in initView. buildRequestList, requestSubCategories and the menu
     * header all dereference it, so it has to be set before the base class asks for the request
     * model, the adapter or a refresh.
     */
    private AllianceCategory category;
    /**
     * Filled in through the InjectPresenter annotation; it answers through the SubCategoryHandle
     * methods showGoods, showNo1Model and onLoadFail.
     */
    @InjectPresenter
    SubCategoryPresenter subCategoryPresenter;

    @Override
    public void getListData(ConPageModel pageModel) {
        // The cast holds because getConPageModel always returns an AllianceRequestList; if that
        // method returns another model type, this cast breaks.
        loadGoods((AllianceRequestList) pageModel);
    }

    @Override
    public ConPageModel getConPageModel() {
        return buildRequestList();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call builds a new adapter with both headers already attached.
        return initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_category_list;
    }

    /**
     * Stores the category under the "category" key that initView reads back, so fragments made
     * without this method have no category.
     */
    public static AllianceCategoryFragment newInstance(AllianceCategory category) {
        AllianceCategoryFragment fragment = new AllianceCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showGoods(ResultList<AllianceGoodsModel> data) {
        // Presenter callback for a loaded goods page; from here the base class's setCommonList
        // handles the list.
        setCommonList(data);
    }

    protected AllianceWaterGoodsAdapter initAdapter() {
        AllianceWaterGoodsAdapter adapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_waterfall_goods_v2);
        // Headers stack in the order they are added, so the subcategory menu sits above the
        // featured-goods panel.
        addCategoryHeader(adapter);
        addActivityHeader(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void refresh() {
        // The featured item is requested first on every refresh, then the base class reloads the
        // goods list.
        requestSubCategories();
        super.refresh();
    }

    private void requestSubCategories() {
        // Sends both the category id and its code; the answer arrives in showNo1Model or
        // onLoadFail.
        subCategoryPresenter.loadNo1Model(category.getCid(), category.getCode());
    }

    protected AllianceRequestList buildRequestList() {
        AllianceRequestList requestList = new AllianceRequestList();
        requestList.setCid(category.getCid());
        // Each goods request carries the current user's level from UserManager.
        requestList.setLevel(UserManager.getInstance().getLevel());
        return requestList;
    }

    protected void loadGoods(AllianceRequestList requestList) {
        subCategoryPresenter.loadGoods(requestList);
    }

    @Override
    public void initView(View view) {
        // Without arguments the method returns early and category stays null.
        if (getArguments() == null) {
            return;
        }
        category = getArguments().getParcelable("category");
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two goods per row.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerDecoration() {
        // Returning null means no divider decoration is added to the grid.
        return null;
    }

    private void addCategoryHeader(AllianceWaterGoodsAdapter adapter) {
        //类别按钮行
        View menuHeader = getLayoutInflater().inflate(R.layout.alliance_adapter_category, commonRv, false);
        // The header is inflated against commonRv without being attached, so its placement is left
        // to the adapter.
        setupCategoryMenu(menuHeader, category);
        adapter.addHeaderView(menuHeader);
    }

    private void addActivityHeader(AllianceWaterGoodsAdapter adapter) {
        // Kept in a field so that showNo1Model can fill it and reveal it later. It starts GONE, so
        // no empty panel shows before a featured item loads.
        activityHeaderView = getLayoutInflater().inflate(R.layout.alliance_include_activity_top, commonRv, false);
        activityHeaderView.setVisibility(View.GONE);
        adapter.addHeaderView(activityHeaderView);
    }

    private void setupCategoryMenu(View menuHeader, AllianceCategory category) {
        IndicatorView indicator = menuHeader.findViewById(R.id.main_home_entrance_indicator);
        PageMenuLayout pageMenu = menuHeader.findViewById(R.id.pagemenu);
        // The subcategory list supplies the menu items; PageMenuLayout spreads them over pages,
        // and getPageCount below sizes the indicator from them.
        pageMenu.setAdapter(category.getSubcategories(), new PageMenuAdapter() {
            @Override
            public int getItemLayoutId() {
                return R.layout.alliance_adaper_category_item;
            }

            @Override
            public BaseHolder createViewHolder(View view) {
                return new BaseHolder<AllianceCategory.SubcategoriesBean>(view) {
                    private ImageView logoView;
                    private TextView nameView;

                    @Override
                    public void bindViews(View itemView) {
                        logoView = itemView.findViewById(R.id.iv_category_logo);
                        nameView = itemView.findViewById(R.id.tv_category_name);
                        int screenWidth = DensityUtil.getScreenWidth(itemView.getContext());

                        // Each item is one fifth of the screen width tall: a 1080-pixel-wide
                        // screen gives 216-pixel items, plus a 10dp top margin.
                        int itemHeight = (int) (screenWidth / 5f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
                        layoutParams.setMargins(0, DensityUtil.dp(mContext, 10), 0, 0);
                        // These params replace whatever params the item layout declared.
                        itemView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void convert(RecyclerView.ViewHolder holder, AllianceCategory.SubcategoriesBean item, int position) {
                        // Views were looked up once in bindViews, so convert only fills them. The
                        // click listener is set again each time the holder is bound to a new item.
                        nameView.setText(item.getSubcname());
                        ImageLoader.display(mContext, item.getScpic(), logoView);
                        holder.itemView.setOnClickListener(v -> openSubCategory(item, category, v));
                    }

                    // Sends the parent category id together with the subcategory id and name to
                    // the category list screen; the clicked view is not used.
                    private static void openSubCategory(AllianceCategory.SubcategoriesBean bean, AllianceCategory category, View view) {
                        String subCid = bean.getSubcid();
                        String subTitle = bean.getSubcname();
                        String cid = category.getCid();
                        RouterManager.getInstance().build("/alliance/activity/category/list")
                                .withString("mCid", cid)
                                .withString("mSubCid", subCid)
                                .withString("mSubTitle", subTitle)
                                .navigation();
                    }
                };

            }
        });

        // Read after setAdapter, so the page count reflects the subcategory list.
        indicator.setIndicatorCount(pageMenu.getPageCount());
        // Keeps the dot indicator in step as the user swipes between menu pages.
        pageMenu.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentIndicator(position);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only goods-grid clicks are routed. The goods model is taken from mCommonList at the
        // clicked position and passed to the detail screen as a parcelable.
        if (adapter instanceof AllianceWaterGoodsAdapter) {
            RouterManager.getInstance().build("/alliance/activity/goods/detail")
                    .withParcelable("goods", (AllianceGoodsModel) mCommonList.get(position))
                    .navigation();
        }
    }


    /**
     * Created in addActivityHeader. showNo1Model uses it directly, so the adapter has to exist
     * before the presenter answers.
     */
    private View activityHeaderView;

    @Override
    public void showNo1Model(AllianceNo1Model no1Model) {
        // Revealed only once a featured item arrives; nothing in this class hides it again, and a
        // failed load leaves it as it was.
        activityHeaderView.setVisibility(View.VISIBLE);
        ImageLoader.display(mContext, no1Model.getGoodsImg(), activityHeaderView.findViewById(R.id.iv_image));
        TextView nameView = activityHeaderView.findViewById(R.id.tv_goods_name);
        TextView originalPriceView = activityHeaderView.findViewById(R.id.tv_goods_old_price);
        TextView priceView = activityHeaderView.findViewById(R.id.tv_goods_price);
        TextView commissionView = activityHeaderView.findViewById(R.id.tv_commission);
        TextView ticketPriceView = activityHeaderView.findViewById(R.id.tv_ticket_price);
        TextView dailySalesView = activityHeaderView.findViewById(R.id.tv_sales_num);
        TextView monthSalesView = activityHeaderView.findViewById(R.id.tv_no1_sales);

        // The title is not set on the view directly; AllianceTitleIconUtil renders it together
        // with the goods source.
        AllianceTitleIconUtil.titleIconAlliance(nameView, no1Model.getSource(), no1Model.getTitle());
        priceView.setText(no1Model.getActualPrice());
        originalPriceView.setText(no1Model.getOriginalPrice());
        // setFlags replaces the paint's flags, so anti-aliasing is passed along with
        // strike-through to keep it.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The coupon price is converted to a string before it fills the format.
        ticketPriceView.setText(mContext.getString(R.string.ticket_price, String.valueOf(no1Model.getCouponPrice())));
        commissionView.setText(mContext.getString(R.string.commission_price, no1Model.getCommission()));
        dailySalesView.setText(mContext.getString(R.string.goods_sales, no1Model.getMonthSales()));
        monthSalesView.setText(mContext.getString(R.string.today_goods_sales, no1Model.getDailySales()));
        // Tapping the panel opens the same detail screen as a grid item, with the featured model
        // passed as the parcelable.
        activityHeaderView.setOnClickListener(v -> openGoodsDetail(no1Model, v));
    }

    private static void openGoodsDetail(AllianceNo1Model no1Model, View view) {
        RouterManager.getInstance().build("/alliance/activity/goods/detail")
                .withParcelable("goods", no1Model)
                .navigation();
    }

    @Override
    public void onLoadFail(String error) {
        // Presenter failures go to the base class's onDataFail.
        onDataFail(error);
    }

    @Override
    public boolean isLazyLoad() {
        // Returning true lets the base class defer loading until its own lazy trigger, not at
        // creation.
        return true;
    }
}
