/*
 * Shows one row per catalog category, with the category name above a nested four-column grid of
 * that category's goods. Each bind builds a new layout manager, view pool and DiscountGoodsAdapter
 * for the row's grid. It then registers this adapter as the grid's click listener, so a tap on a
 * goods cell in any row arrives at onItemClick here. That method reads the tapped item and routes
 * to the ticket page.
 */
package com.fh.component.discount.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.CatalogListModel;
import com.fh.component.discount.model.ItemListModel;
import com.welroria.common.utils.JumpCategoryUtil;

import unnamed.R;
import unnamed.RouterManager;

public class DiscountCategoryAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be CatalogListModel; any other item type fails this cast.
        bindCategory(baseViewHolder, (CatalogListModel) o);
    }

    protected void bindCategory(BaseViewHolder holder, CatalogListModel catalogListModel) {
        holder.setText(R.id.tv_category_name, catalogListModel.getName());
        RecyclerView goodsRecyclerView = holder.getView(R.id.rv_goods);
        // Four cells per grid row: a category with 9 items lays out as rows of 4, 4 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        goodsRecyclerView.setLayoutManager(layoutManager);
        // Scroll gestures go to the enclosing category list instead of being taken by the inner
        // grid.
        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsRecyclerView.setHasFixedSize(true);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // This row's own pool, kept fresh on every bind, holds up to 50 spare views of view type
        // 0.
        viewPool.setMaxRecycledViews(0, 50);
        goodsRecyclerView.setRecycledViewPool(viewPool);
        DiscountGoodsAdapter goodsAdapter = new DiscountGoodsAdapter(catalogListModel.getItemList());
        goodsRecyclerView.setAdapter(goodsAdapter);
        // Registered on each new inner adapter, so goods clicks from every row come back to this
        // object.
        goodsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because bindCategory registers this listener on DiscountGoodsAdapter
        // instances.
        DiscountGoodsAdapter goodsAdapter = (DiscountGoodsAdapter) adapter;
        ItemListModel model = (ItemListModel) goodsAdapter.getData().get(position);
        // getParamVal() must return a non-null object; its occCatalogId becomes the goodsId route
        // argument.
        String goodsId = model.getParamVal().getOccCatalogId();
        String jumpParam = model.getJumpParam();
        RouterManager.getInstance()
                .build("/discount/fragment/ticket")
                .withString("goodsId", goodsId)
                .withInt("discountType", JumpCategoryUtil.obtainPageCategory(jumpParam))
                .navigation();
    }

    /**
     * Protected and built without data; category rows come from data given to the adapter after
     * construction.
     */
    protected DiscountCategoryAdapter() {
        super(R.layout.discount_adapter_category);
    }
}
