/*
 * Multi-type adapter for a category's goods page. It maps three view types to layouts, and convert
 * dispatches on the holder's view type. Category rows build a nested five-column grid of
 * sub-categories and register this adapter as the nested adapter's click listener. Clicks then
 * come back to onItemClick, which routes to the sub-category list screen with the stored
 * categoryId. Waterfall rows get a nested two-column grid.
 */
package com.fh.component.alliance.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.component.alliance.model.AllianceCategory;
import com.fh.component.alliance.model.AllianceItemTypeModel;
import com.fh.component.alliance.model.AllianceWaterFallGoodsModel;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.R;
import unnamed.RouterManager;

/**
 * 联盟-所有商品分类adapter
 */
public class AllianceAllGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Parent category id sent as mCid on every sub-category navigation; it stays null when the
     * no-argument constructor is used.
     */
    private String categoryId;

    public AllianceAllGoodsAdapter(List<MultiItemEntity> data, String categoryId) {
        super(data);
        // Item types must be registered before binding; each item's getItemType must match one of
        // these constants, or its layout cannot be resolved.
        this.addItemType(AllianceItemTypeModel.ALLIANCE_TYPE_NO1, R.layout.alliance_top_no1_goods);
        this.addItemType(AllianceItemTypeModel.ALLIANCE_TYPE_WATERFALL_GOODS, R.layout.alliance_goods_item);
        this.addItemType(AllianceItemTypeModel.ALLIANCE_TYPE_CATEGORY, R.layout.alliance_adapter_category);
        this.categoryId = categoryId;
    }


    public AllianceAllGoodsAdapter() {
        // Passes null data and a null category id, so later navigations carry a null mCid.
        this(null, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case AllianceItemTypeModel.ALLIANCE_TYPE_WATERFALL_GOODS:
                convertGoods(helper, item);
                break;
            case AllianceItemTypeModel.ALLIANCE_TYPE_CATEGORY:
                convertCategory(helper, (AllianceCategory) item);
                break;
            // ALLIANCE_TYPE_NO1 rows land here: their layout is inflated but nothing in it is
            // bound.
            default:
                break;
        }
    }

    private void convertCategory(BaseViewHolder helper, AllianceCategory item) {
        RecyclerView rvCategory = helper.getView(R.id.rv_category);
        // Each bind creates a new layout manager, view pool and adapter for the nested list. The
        // pool keeps up to 15 recycled views of view type 4.
        rvCategory.setLayoutManager(new GridLayoutManager(mContext, 5));
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(4, 15);
        rvCategory.setRecycledViewPool(recycledViewPool);
        final AllianceSubCategoryAdapter adapter = new AllianceSubCategoryAdapter(item.getSubcategories());
        // Decorations accumulate on a RecyclerView. Because a recycled row reuses the same
        // rv_category, adding spacing only when the count is zero stops the gaps from growing on
        // every rebind.
        if (rvCategory.getItemDecorationCount() == 0) {
            rvCategory.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dp2px(10), true));
        }
        rvCategory.setAdapter(adapter);
        // This adapter is the listener, so a tap on a sub-category cell arrives in onItemClick
        // with the nested adapter as its source.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Same per-bind grid and pool setup as categories, but with two columns. The item must be an
     * AllianceWaterFallGoodsModel, or the cast below throws ClassCastException.
     */
    private void convertGoods(BaseViewHolder helper, MultiItemEntity item) {
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(4, 15);
        rvGoods.setRecycledViewPool(recycledViewPool);
        AllianceWaterFallGoodsModel goodsModel = (AllianceWaterFallGoodsModel) item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only nested sub-category adapters trigger navigation; clicks from any other adapter are
        // ignored.
        if (adapter instanceof AllianceSubCategoryAdapter) {
            AllianceSubCategoryAdapter allianceSubCategoryAdapter = (AllianceSubCategoryAdapter) adapter;
            // The position indexes the nested adapter's data, not this adapter's list.
            String subcId = allianceSubCategoryAdapter.getData().get(position).getSubcid();
            String subcName = allianceSubCategoryAdapter.getData().get(position).getSubcname();
            RouterManager.getInstance().build("/alliance/activity/category/list")
                    .withString("mCid", categoryId)
                    .withString("mSubCid", subcId)
                    .withString("mSubTitle", subcName)
                    .navigation();
        }
    }
}
