/*
 * Lists selectable SKUs for a dialog, each with name, price, official price and a rounded logo,
 * and highlights one row by position. The caller picks the row layout and moves the highlight
 * through setSelectedPosition. Each bind draws the selected row with a red 1dp border on a white
 * rounded background and every other row with a grey border.
 */
package com.fh.component.discount.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.FCTicket;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.R;
import unnamed.RoundDrawable;
import androidx.core.view.ViewCompat;

public class DiscountDialogSkuAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made; it is never checked
     * against the data size, so a value past the end highlights no row.
     */
    private int selectedPosition = 0;

    /**
     * Corner radius for the logo image, computed once per adapter.
     */
    private int imageRadius = DensityUtil.dp(4);

    public DiscountDialogSkuAdapter(int layoutResId, List<FCTicket.CardCouponListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindSku(baseViewHolder, (FCTicket.CardCouponListBean.ListBean) o);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so the old selection loses its red border and the new one gains it.
        notifyDataSetChanged();
    }

    protected void bindSku(BaseViewHolder holder, FCTicket.CardCouponListBean.ListBean skuBean) {
        holder.setText(R.id.tv_sku_name, skuBean.getName());
        // The price is shown through String.valueOf, so its text follows whatever numeric form
        // getPrice returns.
        holder.setText(R.id.tv_sku_price, String.valueOf(skuBean.getPrice()));
        TextView oldPrice = holder.getView(R.id.tv_sku_old_price);
        oldPrice.setText("官方" + mContext.getString(R.string.rmb) + skuBean.getOfficalPrice());
        ImageView imageView = holder.getView(R.id.iv_sku_logo);
        ImageLoader.load(mContext, skuBean.getImg(), imageView, imageRadius);
        QMUIRoundFrameLayout logoLayout = holder.getView(R.id.ll_sku);
        // A fresh background is built on every bind, so a recycled row never keeps the border
        // colour of its previous position.
        RoundDrawable drawable = new RoundDrawable();
        drawable.setSolidColor(ContextCompat.getColorStateList(mContext, R.color.white));
        // Matches against the holder's adapter position, the row's index in the current data.
        if (selectedPosition == holder.getAdapterPosition()) {
            logoLayout.setSelected(true);
            drawable.setStrokeData(DensityUtil.dp2px(mContext, 1), ContextCompat.getColorStateList(mContext, R.color.redE9));
        } else {
            logoLayout.setSelected(false);
            drawable.setStrokeData(DensityUtil.dp2px(mContext, 1), ContextCompat.getColorStateList(mContext, R.color.greyE5));
        }
        drawable.setCornerRadius(DensityUtil.dp2px(mContext, 5));
        drawable.setRadiusAdjustBounds(false);
        ViewCompat.setBackground(logoLayout, drawable);
    }
}
