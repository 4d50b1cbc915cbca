/*
 * Lists SKUs with name, price, official price and a rounded logo, and marks one row selected by
 * position. Callers move the mark with setSelectedPosition and read it back with
 * getSelectedPosition. Unlike the dialog variant, selection only toggles the frame's selected
 * state, so the highlight comes from the layout's state-dependent resources.
 */
package com.fh.component.discount.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.FCTicket;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.R;

public class DiscountSkuAdapter extends BaseQuickAdapter {

    /**
     * Defaults to 0, so the first SKU is marked chosen before any tap; not bounded by the data
     * size.
     */
    private int selectedPosition = 0;

    /**
     * Logo corner radius, computed once per adapter instance.
     */
    private int imageRadius = DensityUtil.dp(4);

    public DiscountSkuAdapter(List<FCTicket.CardCouponListBean.ListBean> data) {
        super(R.layout.discount_adapter_sku, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSku(baseViewHolder, (FCTicket.CardCouponListBean.ListBean) o);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so both the old and new selections redraw.
        notifyDataSetChanged();
    }

    /**
     * Returns the stored index, which callers can use to fetch the chosen item from the adapter's
     * data.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected void bindSku(BaseViewHolder holder, FCTicket.CardCouponListBean.ListBean skuBean) {
        holder.setText(R.id.tv_sku_name, skuBean.getName());
        holder.setText(R.id.tv_sku_price, String.valueOf(skuBean.getPrice()));
        TextView oldPrice = holder.getView(R.id.tv_sku_old_price);
        oldPrice.setText("官方" + mContext.getString(R.string.rmb) + skuBean.getOfficalPrice());
        ImageView imageView = holder.getView(R.id.iv_sku_logo);
        ImageLoader.load(mContext, skuBean.getImg(), imageView, imageRadius);
        FrameLayout logoLayout = holder.getView(R.id.ll_sku);
        // Compares with the adapter position, the row's index in the current data.
        if (selectedPosition == holder.getAdapterPosition()) {
            logoLayout.setSelected(true);
        } else {
            logoLayout.setSelected(false);
        }
    }
}
