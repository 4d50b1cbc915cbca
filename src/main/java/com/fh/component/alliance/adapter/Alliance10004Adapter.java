/*
 * Binds a goods card per row: prices with the old price struck through, coupon amount, optional
 * commission, monthly sales, image and a title built by AllianceTitleIconUtil from source and
 * title. Every view is written on each convert call, so a recycled row never keeps the previous
 * item's values.
 */
package com.fh.component.alliance.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceModuleItemModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import unnamed.ImageLoader;
import unnamed.R;

public class Alliance10004Adapter extends BaseQuickAdapter<AllianceModuleItemModel, BaseViewHolder> {

    public Alliance10004Adapter() {
        super(R.layout.alliance_adapter_template_100004_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceModuleItemModel item) {
        TextView tvName = helper.getView(R.id.tv_goods_name);

        helper.setText(R.id.tv_goods_price, item.getActualPrice());
        helper.setText(R.id.tv_goods_old_price, item.getOriginalPrice());
        ((TextView) helper.getView(R.id.tv_goods_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The coupon price goes through String.valueOf before formatting, so the ticket_price
        // format string always receives text, whatever numeric type the getter returns.
        helper.setText(R.id.tv_ticket_price, mContext.getString(R.string.ticket_price, String.valueOf(item.getCouponPrice())));

        // Both branches set visibility explicitly; without the else a recycled row hidden for an
        // empty commission would stay hidden for the next item.
        if (TextUtils.isEmpty(item.getCommission())) {
            helper.setVisible(R.id.tv_commission, false);
        } else {
            helper.setVisible(R.id.tv_commission, true);
            helper.setText(R.id.tv_commission, mContext.getString(R.string.commission_price, item.getCommission()));
        }

        helper.setText(R.id.tv_sales_num, mContext.getString(R.string.goods_sales, item.getMonthSales()));

        ImageLoader.load(mContext, item.getGoodsImg(), helper.getView(R.id.iv_image));

        // The title goes through the util with the item's source instead of a plain setText on
        // tvName.
        AllianceTitleIconUtil.titleIconAlliance(tvName, item.getSource(), item.getTitle());
    }
}
