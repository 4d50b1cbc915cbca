/*
 * Binds a home feed of mixed rows: goods cards, four template blocks and a tabbed category pager,
 * each with its own layout picked by view type. Each template row builds a nested adapter, and the
 * nested adapters report item clicks back to this adapter's onItemClick, which either follows the
 * item's jump parameters or opens goods detail. Two pieces of state outlive a single bind: the
 * selected category tab, which is restored whenever the pager is rebound, and a map of banner
 * views by row position, which the host starts and stops through startBanners and stopBanners.
 */
package com.fh.component.alliance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.component.alliance.model.Alliance10001TemplateModel;
import com.fh.component.alliance.model.Alliance10002TemplateModel;
import com.fh.component.alliance.model.Alliance10003TemplateModel;
import com.fh.component.alliance.model.Alliance10004TemplateModel;
import com.fh.component.alliance.model.AllianceBannerModel;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceHotRecommendModel;
import com.fh.component.alliance.model.AllianceItemTypeModel;
import com.fh.component.alliance.model.AllianceModuleItemModel;
import com.fh.component.alliance.model.AllianceTopCategoryModel;
import com.fh.component.alliance.model.BaseCustomTabEntity;
import com.fh.component.alliance.widget.ScaleTransitionPagerTitleView;
import com.fh.component.alliance.widget.SnapUpCountDownTimerView;
import com.flyco.tablayout.CommonTabLayout;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.utils.AllianceTitleIconUtil;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.TimeUtil;
import com.welroria.common.widget.CostomBanner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.Logger;
import unnamed.RouterManager;
import unnamed.ImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.GoodsBannerAdapter;
import androidx.core.content.ContextCompat;
import unnamed.GridSpacingItemDecoration;
import unnamed.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import unnamed.MenuPagerAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.TimeLineStore;
import com.flyco.tablayout.listener.CustomTabEntity;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Implements OnItemClickListener so that every nested row adapter can share one click handler
 * instead of each bind creating its own listener.
 */
public class AllianceMainAdapter extends BaseMultiItemQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Host screen passed to JumpUtil.jumpPage for every template and banner jump, while mContext
     * is used for inflation and resources.
     */
    private BaseActivity activity;
    /**
     * Category tab restored by bindTabs after a rebind. It changes only when a title is clicked or
     * resetCurrentTab is called.
     */
    private int currentTab = 0;
    /**
     * Banner views keyed by adapter position, so a rebind at the same position replaces the
     * earlier entry rather than adding a second one.
     */
    private HashMap<Integer, CostomBanner> bannerViews = new HashMap<>();
    /**
     * Gap in pixels between cells of the two-column grid in the 10003 template, computed once in
     * the constructor.
     */
    private int itemSpacing;

    /**
     * Entry point called by the base adapter for every row. It casts to MultiItemEntity because
     * every registered row type is an entity with an item type.
     */
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        convertByType( baseViewHolder, (MultiItemEntity)item );
    }

    /**
     * Each addItemType call maps an item type to the layout inflated for rows of that type. A type
     * missing here has no layout to inflate. The 10 dp spacing is converted with the activity
     * argument, because the activity field is assigned only afterwards.
     */
    public AllianceMainAdapter(BaseActivity activity,List<MultiItemEntity> data) {
        super(data);
        addItemType(AllianceItemTypeModel.ALLIANCE_TYPE_GOODS, R.layout.alliance_adapter_goods);
        addItemType(AllianceItemTypeModel.TEMPLATE_10001, R.layout.alliance_adapter_template_100001);
        addItemType(AllianceItemTypeModel.TEMPLATE_10002, R.layout.alliance_adapter_template_100002);
        addItemType(AllianceItemTypeModel.TEMPLATE_10004, R.layout.alliance_adapter_template_100004);
        addItemType(AllianceItemTypeModel.TEMPLATE_10003, R.layout.alliance_adapter_template_100003);
        addItemType(AllianceItemTypeModel.ALLIANCE_MAIN_RECOMMEND, R.layout.alliance_adapter_template_category);
        itemSpacing = DensityUtil.dp2px(activity, 10);
        this.activity = activity;
    }

    /**
     * Makes the next bind of the category row open on its first page, since bindTabs restores
     * currentTab.
     */
    public void resetCurrentTab() {
        currentTab = 0;
    }

    /**
     * Picks the bind method from the holder's view type, which matches the item type registered in
     * the constructor. Any other type falls to default and binds nothing.
     */
    protected void convertByType(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case AllianceItemTypeModel.ALLIANCE_TYPE_GOODS:
                convertGoods(helper, item);
                break;
            case AllianceItemTypeModel.TEMPLATE_10001:
                convertActivity(helper, item);
                break;
            case AllianceItemTypeModel.TEMPLATE_10002:
                convertRushBuy(helper, item);
                break;
            case AllianceItemTypeModel.TEMPLATE_10003:
                convertBannerGrid(helper, item);
                break;
            case AllianceItemTypeModel.TEMPLATE_10004:
                convertVerticalList(helper, item);
                break;
            case AllianceItemTypeModel.ALLIANCE_MAIN_RECOMMEND:
                convertCategory(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one page per hot-recommend model. For example, three models give three RecyclerViews
     * and three tab titles, and MenuPagerAdapter fills each page from its model.
     */
    private void convertCategory(BaseViewHolder helper, MultiItemEntity item) {
        AllianceTopCategoryModel allianceTopCategoryModel = (AllianceTopCategoryModel)item;
        ArrayList<RecyclerView> views = new ArrayList<>();
        List<AllianceHotRecommendModel> allianceHotRecommendModels = allianceTopCategoryModel.getAllianceHotRecommendModels();

        MagicIndicator tabLayout = helper.getView(R.id.mi_category);
        ViewPager viewPager = helper.getView(R.id.menu_page);
        for (int i = 0; i < allianceTopCategoryModel.getAllianceHotRecommendModels().size(); i++) {
            // Inflated with a null parent because the page view is attached later by the pager
            // adapter, not here.
            views.add((RecyclerView)LayoutInflater.from(mContext).inflate(R.layout.alliance_fragment_menu, null));
        }
        MenuPagerAdapter viewPagerAdapter = new MenuPagerAdapter(mContext,allianceHotRecommendModels, views);
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs are bound after the pager has its adapter, because the indicator and setCurrentItem
        // both rely on the pager's pages.
        bindTabs(tabLayout, viewPager, allianceHotRecommendModels);
    }

    /**
     * Sets up a MagicIndicator navigator whose title count follows the model list, with a null
     * list giving zero tabs. Clicking a title switches the pager and stores the index in
     * currentTab.
     */
    private void bindTabs(MagicIndicator tabLayout, ViewPager viewPager, List<AllianceHotRecommendModel> hotRecommendModels) {
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the indicator's width instead of making them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return hotRecommendModels == null ? 0 : hotRecommendModels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Titles are read by index from the same list that sets getCount, so index is
                // always within range.
                simplePagerTitleView.setText(hotRecommendModels.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.parseColor("#111111"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#E93030"));
                simplePagerTitleView.setTextSize(16);
                // Captures index per title view, so each click selects its own page.
                simplePagerTitleView.setOnClickListener((View v) -> selectTab(viewPager, index, v));
                return simplePagerTitleView;
            }

            private void selectTab(ViewPager pager, int position, View view) {
                pager.setCurrentItem(position);
                // Remembered so that a later rebind of this row reopens the tab the user clicked.
                currentTab = position;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15 dp width set below rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setColors(Color.parseColor("#E93030"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
                return indicator;
            }
        });

        // The navigator builds its title container when attached to the indicator, so the divider
        // settings that follow must run after setNavigator.
        tabLayout.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DensityUtil.dp2px(mContext, 12));
        titleContainer.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.title_splitter));
        // Forwards pager scroll and selection to the indicator, so swiping moves the underline and
        // highlight with the page.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Restores the stored tab because each bind creates a fresh navigator and pager adapter.
        viewPager.setCurrentItem(currentTab);
    }

    /**
     * Fills a single goods card from AllianceGoodsModel: prices, coupon, commission, monthly
     * sales, image, and a title decorated by source.
     */
    private void convertGoods(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        AllianceGoodsModel goodsModel = (AllianceGoodsModel)multiItemEntity;
        TextView tvName = helper.getView(R.id.tv_goods_name);
        helper.setText(R.id.tv_goods_price, goodsModel.getActualPrice());
        helper.setText(R.id.tv_goods_old_price, goodsModel.getOriginalPrice());
        TextView priceTv = helper.getView(R.id.tv_goods_old_price);
        // setFlags replaces all paint flags, so anti-aliasing is passed again together with
        // strike-through for the original price.
        priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_ticket_price, mContext.getString(R.string.ticket_price, String.valueOf(goodsModel.getCouponPrice())));
        // Hides the commission when it is empty or is the literal text "null". The text is still
        // set below, so only its visibility changes.
        helper.setVisible(R.id.tv_commission, !TextUtils.isEmpty(goodsModel.getCommission()) && !"null".equals(goodsModel.getCommission()));
        helper.setText(R.id.tv_commission, mContext.getString(R.string.commission_price, goodsModel.getCommission()));
        helper.setText(R.id.tv_sales_num, mContext.getString(R.string.goods_sales, goodsModel.getMonthSales()));
        ImageLoader.loadGoodsImage(mContext, goodsModel.getGoodsImg(), helper.getView(R.id.iv_image));
        AllianceTitleIconUtil.titleIconAlliance(tvName, goodsModel.getSource(), goodsModel.getTitle());
    }

    /**
     * Binds the 10001 block: header, "more" link, a countdown, and up to three module items placed
     * in fixed slots by index.
     */
    private void convertActivity(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        Alliance10001TemplateModel templateModel = (Alliance10001TemplateModel)multiItemEntity;
        helper.setText(R.id.tv_activity_name, templateModel.getTitle());
        helper.setText(R.id.tv_more, templateModel.getJumpTitle());
        helper.getView(R.id.tv_more).setOnClickListener(v -> jumpToActivity(templateModel,v));
        SnapUpCountDownTimerView snapUpCountDownTimerView = helper.getView(R.id.sdv_count_down);
        // The countdown target comes from TimeUtil.todayEndTomorrowTime and is restarted on every
        // bind.
        snapUpCountDownTimerView.setTime(TimeUtil.todayEndTomorrowTime());
        snapUpCountDownTimerView.startTimer();

        Alliance10001Adapter alliance10001Adapter = new Alliance10001Adapter();
        alliance10001Adapter.setNewData(templateModel.getAllianceModuleModel().getItemList());
        alliance10001Adapter.setOnItemClickListener(this);
        List<AllianceModuleItemModel> allianceModuleItemModels = templateModel.getAllianceModuleModel().getItemList();
        // Slot order is fixed. Item 0 fills the red packet image, item 1 the first goods card and
        // item 2 the second. With fewer items, the slots after the last one are left as the layout
        // has them.
        if (allianceModuleItemModels.size() >= 1) {
            ImageLoader.loadImage(mContext, allianceModuleItemModels.get(0).getImg(), helper.getView(R.id.iv_red_packet));
            // The listener reads index 0 from the list when clicked, so it uses the same item
            // whose image was loaded.
            helper.getView(R.id.iv_red_packet).setOnClickListener(v -> jumpFirstModule(allianceModuleItemModels,v));
        }
        if (allianceModuleItemModels.size() >= 2) {
            AllianceModuleItemModel item = allianceModuleItemModels.get(1);
            TextView tvName = helper.getView(R.id.tv_goods_name);
            helper.setText(R.id.tv_goods_price, item.getActualPrice());
            helper.setText(R.id.tv_goods_old_price, item.getOriginalPrice());
            TextView priceTv = helper.getView(R.id.tv_goods_old_price);
            priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            ImageLoader.loadGoodsImage(mContext, item.getGoodsImg(), helper.getView(R.id.iv_image));
            tvName.setText(item.getTitle());
            // Captures item, so the card opens goods detail for that item's id.
            helper.getView(R.id.rl_item_1).setOnClickListener(v -> openGoodsItem(item,v));
        }

        if (allianceModuleItemModels.size() >= 3) {
            AllianceModuleItemModel item2 = allianceModuleItemModels.get(2);
            TextView tvName2 = helper.getView(R.id.tv_goods_name1);
            helper.setText(R.id.tv_goods_price1, item2.getActualPrice());
            helper.setText(R.id.tv_goods_old_price1, item2.getOriginalPrice());
            TextView priceTv2 = helper.getView(R.id.tv_goods_old_price1);
            priceTv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            ImageLoader.loadGoodsImage(mContext, item2.getGoodsImg(), helper.getView(R.id.iv_image1));
            tvName2.setText(item2.getTitle());
            helper.getView(R.id.rl_item_2).setOnClickListener(v -> openGoodsCard(item2,v));
        }
    }

    /**
     * Follows the template's own jump page and value. The clicked view is not used.
     */
    private void jumpToActivity(Alliance10001TemplateModel templateModel, View view) {
        JumpUtil.jumpPage(templateModel.getJumpPage(), templateModel.getJumpPageValue(), activity);
    }

    /**
     * Uses the first module item's jump parameter and value, matching the red packet image it was
     * bound to.
     */
    private void jumpFirstModule(List<AllianceModuleItemModel> allianceModuleItemModels, View view) {
        JumpUtil.jumpPage(allianceModuleItemModels.get(0).getJumpParam(), allianceModuleItemModels.get(0).getParamVal(), activity);
    }

    private void openGoodsItem(AllianceModuleItemModel item, View view) {
        openGoodsDetail(item.getGoodsId());
    }

    private void openGoodsCard(AllianceModuleItemModel item, View view) {
        openGoodsDetail(item.getGoodsId());
    }

    /**
     * Binds the rush-buy block: a vertical goods list, one tab per time slot, and a countdown to
     * the start of the next slot.
     */
    private void convertRushBuy(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        Alliance10002TemplateModel rushBuyTemplateModel = (Alliance10002TemplateModel)multiItemEntity;
        RecyclerView recyclerView = helper.getView(R.id.rv_goods_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new pool is created on each bind, keeping up to 15 recycled views of view type 4 for
        // this list only.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(4, 15);
        recyclerView.setRecycledViewPool(pool);
        Alliance10004Adapter goodsAdapter = new Alliance10004Adapter();
        goodsAdapter.setNewData(rushBuyTemplateModel.getAllianceModuleModel().getItemList());
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        helper.setText(R.id.tv_activity_name, rushBuyTemplateModel.getTitle());
        helper.setText(R.id.tv_more, rushBuyTemplateModel.getJumpTitle());

        SnapUpCountDownTimerView snapUpCountDownTimerView = helper.getView(R.id.sdv_count_down);
        ArrayList<String> timeLines = rushBuyTemplateModel.getTimeLines();
        // Each time string becomes one tab with zero icon resources, so the tab count equals
        // timeLines.size().
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        CommonTabLayout commonTabLayout = helper.getView(R.id.tl_time);
        for (int i = 0; i < timeLines.size(); i++) {
            String timeLine = timeLines.get(i);
            CustomTabEntity tabEntity = new BaseCustomTabEntity(timeLine,0,0);
            tabEntities.add(tabEntity);
        }
        commonTabLayout.setTabData(tabEntities);
        // The slot index chosen by TimeUtil is both shown as the current tab and saved in
        // TimeLineStore with the list, so other screens can read the same selection.
        int timeLinePosition = TimeUtil.checkTimeLinePosition(timeLines);
        commonTabLayout.setCurrentTab(timeLinePosition);
        TimeLineStore timeLineStore = TimeLineStore.getInstance();
        timeLineStore.saveTimeLines(timeLines, timeLinePosition);
        // the last time slot counts down to the first slot of the next day
        if (timeLinePosition == timeLines.size() - 1) {
            snapUpCountDownTimerView.setTime(TimeUtil.todayEndTime(timeLines.get(0)));
        } else {
            // With slots at indices 0, 1 and 2 and position 0, the countdown targets the time of
            // slot 1. For position 2, the branch above uses slot 0 instead.
            snapUpCountDownTimerView.setTime(TimeUtil.todayEndTime(timeLines.get(timeLinePosition + 1)));
        }
        snapUpCountDownTimerView.startTimer();

        // The whole block area opens the rush-buy screen, independent of which tab is shown.
        helper.getView(R.id.fl_click).setOnClickListener(v -> openRushBuy(v));
    }

    /**
     * Static because it only navigates by a fixed route path and touches no adapter state.
     */
    private static void openRushBuy(View view) {
        RouterManager.navigateTo("/alliance/activity/rushbuy");
    }

    /**
     * Binds the 10004 block: a banner image with its own jump, and a goods list whose item clicks
     * open goods detail through onItemClick.
     */
    private void convertVerticalList(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        RecyclerView recyclerView = helper.getView(R.id.rv_vertical_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Nested scrolling is off so the outer feed list handles scroll gestures for this inner
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(4, 15);
        recyclerView.setRecycledViewPool(pool);

        Alliance10004TemplateModel goods10004Model = (Alliance10004TemplateModel)multiItemEntity;
        ImageLoader.loadImage(mContext, goods10004Model.getBannerImgSrc().getImg(), helper.getView(R.id.iv_banner));
        Alliance10004Adapter goodsAdapter = new Alliance10004Adapter();
        goodsAdapter.setNewData(goods10004Model.getAllianceModuleModel().getItemList());
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        // Captures the template, so the click jumps with the parameters of the banner image loaded
        // above.
        helper.getView(R.id.iv_banner).setOnClickListener(v -> jumpToBanner(goods10004Model,v));
    }

    private void jumpToBanner(Alliance10004TemplateModel template10004Model, View view) {
        JumpUtil.jumpPage(template10004Model.getBannerImgSrc().getJumpParam(), template10004Model.getBannerImgSrc().getParamVal(), activity);
    }

    /**
     * Binds the 10003 block: a carousel over a two-column grid, where the grid's background color
     * follows the banner that is currently shown.
     */
    private void convertBannerGrid(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        RecyclerView recyclerView = helper.getView(R.id.rv_activity_list);
        recyclerView.setHasFixedSize(true);
        CostomBanner costomBanner = helper.getView(R.id.ib_banner);
        // Passes the outer RecyclerView this adapter is attached to into the banner.
        costomBanner.setRecyclerViewOnScrollListener(getRecyclerView());
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(4, 15);
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The inner RecyclerView is reused with its holder, so the spacing decoration is added
        // only on the first bind. Adding it again would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, itemSpacing, false));
        }

        Alliance10003TemplateModel category10003TemplateModel = (Alliance10003TemplateModel)multiItemEntity;
        List<AllianceModuleItemModel> allianceModuleItemModels = category10003TemplateModel.getAllianceModuleModel().getItemList();
        Alliance10003Adapter alliance10003Adapter = new Alliance10003Adapter();
        recyclerView.setAdapter(alliance10003Adapter);
        alliance10003Adapter.setNewData(allianceModuleItemModels);
        alliance10003Adapter.setOnItemClickListener(this);

        // The banner adapter receives the URLs, while clicks and colors read getBanners() by the
        // same position, so both lists are expected to line up index for index.
        GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(category10003TemplateModel.getBannerUrls());
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                JumpUtil.jumpPage(((AllianceBannerModel) category10003TemplateModel.getBanners().get(position)).getJumpParam(),((AllianceBannerModel) category10003TemplateModel.getBanners().get(position)).getParamVal(),activity);
            }
        });
        // Sets the starting background from banner 0's color before any page is selected. With no
        // banner URLs, the background is left unchanged.
        if (category10003TemplateModel.getBannerUrls().size() > 0) {
            recyclerView.setBackgroundColor(parseColor(((AllianceBannerModel) category10003TemplateModel.getBanners().get(0)).getColor()));
        }
        int adapterPosition = helper.getAdapterPosition();
        // Records this banner under the row's position so that startBanners and stopBanners can
        // reach it later.
        bannerViews.put(adapterPosition, costomBanner);
        costomBanner.setIndicator(new CircleIndicator(mContext)).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change recolors the grid. For example, a banner color "#FFEEDD" paints
                // that color, and an empty color gives white.
                recyclerView.setBackgroundColor(parseColor(((AllianceBannerModel) category10003TemplateModel.getBanners().get(position)).getColor()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setAdapter(bannerAdapter);
    }
    /**
     * Turns a color string into an int and falls back to white. An empty string returns white
     * without parsing, and a string Color.parseColor rejects, such as "abc", is caught and also
     * gives white.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) return Color.WHITE;
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }
    /**
     * Starts every banner recorded in bindings so far. Positions whose stored value is null are
     * skipped.
     */
    public void startBanners(){
        Set<Integer> positions = bannerViews.keySet();
        Logger.d("keySize1:::"+positions.size());
        for (Integer position :positions){
            CostomBanner costomBanner = bannerViews.get(position);
            if (costomBanner!=null)
                costomBanner.start();
        }
    }
    /**
     * Stops every recorded banner, skipping null entries, the counterpart to startBanners.
     */
    public void stopBanners(){
        Set<Integer> positions = bannerViews.keySet();
        Logger.d("keySize2:::"+positions.size());
        for (Integer position :positions){
            CostomBanner costomBanner = bannerViews.get(position);
            if (costomBanner!=null)
                costomBanner.stop();
        }
    }

    /**
     * Shared click handler for the nested adapters, told apart by adapter class. Items in the
     * 10003 grid follow their jump parameters, and items in 10004 lists open goods detail by id.
     * Clicks from any other adapter do nothing here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof Alliance10003Adapter) {
            AllianceModuleItemModel item = ((Alliance10003Adapter)adapter).getData().get(position);
            JumpUtil.jumpPage(item.getJumpParam(), item.getParamVal(), activity);
        } else if (adapter instanceof Alliance10004Adapter) {
            AllianceModuleItemModel item = ((Alliance10004Adapter)adapter).getData().get(position);
            String goodsId = item.getGoodsId();
            openGoodsDetail(goodsId);
        }
    }

    /**
     * The single route used by every path in this adapter that opens goods detail.
     */
    private void openGoodsDetail(String goodsId) {
        RouterManager.openGoodsDetail(goodsId);
    }

}
