/*
 * Binds one member-right entry per row, showing its description text and an image loaded without
 * rounding. The adapter is built with no data, so rows appear only once a list is supplied to it.
 */
package com.fh.component.discount.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.DiscountVipLever;

import unnamed.ImageLoader;
import unnamed.R;

public class VipLeverInfoAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindRight(baseViewHolder, (DiscountVipLever.MemberLevelsBean.MemberRightsBean) o);
    }

    /**
     * No initial data; rights are supplied after construction.
     */
    public VipLeverInfoAdapter() {
        super(R.layout.discount_adapter_lever_info_item);
    }

    protected void bindRight(BaseViewHolder holder, DiscountVipLever.MemberLevelsBean.MemberRightsBean rightsBean) {
        holder.setText(R.id.tv_info_content, rightsBean.getDes());
        ImageView imageView = holder.getView(R.id.iv_info_logo);
        // The image loads with no corner radius, unlike the SKU and ticket adapters.
        ImageLoader.load(mContext, rightsBean.getImg(), imageView);
    }
}
