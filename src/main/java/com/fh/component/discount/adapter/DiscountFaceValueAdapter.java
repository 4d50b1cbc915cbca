/*
 * Lists face-value options, one row per coupon item, with title, price and official price. One row
 * is marked selected by position. Selection only toggles the selected state on the row container
 * and title, so the look of the choice comes from state-dependent resources in the row layout.
 */
package com.fh.component.discount.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.FCTicket;

import java.util.List;

import unnamed.R;

public class DiscountFaceValueAdapter extends BaseQuickAdapter {

    /**
     * Defaults to 0, so the first option appears chosen until the caller sets another.
     */
    private int selectedPosition = 0;

    public DiscountFaceValueAdapter(List<FCTicket.CardCouponListBean.ListBean> data) {
        super(R.layout.discount_adapter_face_value, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindFaceValue(baseViewHolder, (FCTicket.CardCouponListBean.ListBean) o);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full rebind so the previously selected row is redrawn unselected.
        notifyDataSetChanged();
    }

    protected void bindFaceValue(BaseViewHolder holder, FCTicket.CardCouponListBean.ListBean skuBean) {
        holder.setText(R.id.tv_title, skuBean.getName());
        holder.setText(R.id.tv_sku_price, String.valueOf(skuBean.getPrice()));
        TextView oldPrice = holder.getView(R.id.tv_sku_old_price);
        // Unlike the SKU adapters, no currency string is inserted between the label and the
        // official price.
        oldPrice.setText("官方" + skuBean.getOfficalPrice());
        LinearLayout linearLayout = holder.getView(R.id.ll_solid);
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Container and title are switched together, so any state-list background or text colour
        // on them changes in step.
        if (selectedPosition == holder.getAdapterPosition()) {
            linearLayout.setSelected(true);
            tvTitle.setSelected(true);
        } else {
            linearLayout.setSelected(false);
            tvTitle.setSelected(false);
        }
    }
}
