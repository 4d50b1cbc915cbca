/*
 * Binds AllianceGoodsModel items to waterfall-style product cards. Each card shows the actual
 * price, a struck-through original price, and the coupon, commission and monthly sales formatted
 * from string resources, plus a cover image and a title decorated by AllianceTitleIconUtil
 * according to the item's source. A second constructor reuses the same binding with another
 * layout.
 */
package com.fh.component.alliance.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceWaterGoodsAdapter extends BaseQuickAdapter<AllianceGoodsModel, BaseViewHolder> {

    /**
     * The given layout must hold every view id read in bindGoodsItem, because the binding looks
     * each one up by id.
     */
    public AllianceWaterGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AllianceWaterGoodsAdapter() {
        super(R.layout.alliance_adapter_waterfall_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, AllianceGoodsModel item) {
        bindGoodsItem(helper, item);
    }

    protected void bindGoodsItem(BaseViewHolder helper, AllianceGoodsModel item) {
        TextView tvTitle = helper.getView(R.id.tv_goods_name);
        helper.setText(R.id.tv_goods_price, item.getActualPrice());
        helper.setText(R.id.tv_goods_old_price, item.getOriginalPrice());
        TextView tvOldPrice = helper.getView(R.id.tv_goods_old_price);
        // This sets the paint flags to exactly strike-through plus anti-aliasing. Because it runs
        // on every bind, the old price stays struck on whichever recycled view is reused.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The coupon price is passed through String.valueOf, so the resource placeholder receives
        // text.
        helper.setText(R.id.tv_ticket_price, mContext.getString(R.string.ticket_price, String.valueOf(item.getCouponPrice())));
        helper.setText(R.id.tv_commission, mContext.getString(R.string.commission_price, item.getCommission()));
        helper.setText(R.id.tv_sales_num, mContext.getString(R.string.goods_sales, item.getMonthSales()));
        ImageLoader.loadCoverImage(mContext, item.getGoodsImg(), helper.getView(R.id.iv_image));
        AllianceTitleIconUtil.titleIconAlliance(tvTitle, item.getSource(), item.getTitle());
    }
}
