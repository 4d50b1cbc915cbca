/*
 * Binds one goods cell per ItemListModel, showing its name, tag line and icon.
 * DiscountCategoryAdapter uses it for the four-column grid in each category row and supplies the
 * click listener.
 */
package com.fh.component.discount.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.ItemListModel;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.R;

public class DiscountGoodsAdapter extends BaseQuickAdapter {

    public DiscountGoodsAdapter(List<ItemListModel> data) {
        super(R.layout.discount_adapter_sort_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindGoods(baseViewHolder, (ItemListModel) o);
    }

    protected void bindGoods(BaseViewHolder holder, ItemListModel model) {
        holder.setText(R.id.tv_discount_name, model.getName());
        holder.setText(R.id.tv_discount_info, model.getTag());
        // The icon loads without a corner radius, unlike the SKU and ticket images.
        ImageLoader.load(mContext, model.getIcon(), holder.getView(R.id.iv_discount_logo));
    }
}
