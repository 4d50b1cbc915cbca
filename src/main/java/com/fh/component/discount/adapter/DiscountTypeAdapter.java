/*
 * Lists coupon types by name and marks one as selected. The marked row's container and name switch
 * to the selected state and a check-mark icon is shown. setSelectedPosition moves the mark and
 * rebinds every row.
 */
package com.fh.component.discount.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.FCTicket;

import java.util.List;

import unnamed.R;

public class DiscountTypeAdapter extends BaseQuickAdapter {

    /**
     * Defaults to 0, so the first type starts out marked.
     */
    private int selectedPosition = 0;

    public DiscountTypeAdapter(List<FCTicket.CardCouponListBean> data) {
        super(R.layout.discount_adapter_sku_type, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindType(baseViewHolder, (FCTicket.CardCouponListBean) o);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the check mark leaves the old row and appears on the new one.
        notifyDataSetChanged();
    }

    protected void bindType(BaseViewHolder holder, FCTicket.CardCouponListBean typeBean) {
        holder.setText(R.id.tv_sku_type_name, typeBean.getTypeName());
        FrameLayout frameLayout = holder.getView(R.id.fl_content);
        TextView tvTypeName = holder.getView(R.id.tv_sku_type_name);
        ImageView ivSelected = holder.getView(R.id.iv_selected);
        // Uses the layout position, where the SKU adapters use the adapter position; the two equal
        // the data index once no changes are pending.
        if (selectedPosition == holder.getLayoutPosition()) {
            frameLayout.setSelected(true);
            tvTypeName.setSelected(true);
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setSelected(false);
            tvTypeName.setSelected(false);
            // GONE rather than INVISIBLE, so unselected rows reserve no space for the check mark.
            ivSelected.setVisibility(View.GONE);
        }
    }
}
