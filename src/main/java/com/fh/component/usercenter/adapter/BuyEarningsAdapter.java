/*
 * Binds one purchase-earnings row: product name with a type icon, order time, paid price and
 * image. It then shows either the settled earnings with their settle time or the preliminary fee,
 * depending on the order status.
 */
package com.fh.component.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import unnamed.ImageLoader;
import unnamed.R;

public class BuyEarningsAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be BuyEarningsModel, or the cast throws ClassCastException.
        bindItem(holder, (BuyEarningsModel) item);
    }

    public BuyEarningsAdapter() {
        super(R.layout.uc_adapter_earning_1);
    }

    protected void bindItem(BaseViewHolder holder, BuyEarningsModel model) {
        AllianceTitleIconUtil.titleIconAlliance(holder.getView(R.id.tv_goods_name), model.getType(), model.getGoodsName());
        holder.setText(R.id.tv_create_time, model.getOrderTime());

        holder.setText(R.id.tv_price, model.getPayPrice());

        ImageLoader.loadImage(mContext, model.getImg(), holder.getView(R.id.iv_goods_logo));
        // Status 3 means the order is settled
        if (model.getStatus() == 3) {
            holder.setVisible(R.id.ll_settle_time, true);
            holder.setText(R.id.tv_settle_time, model.getSettleTime());
            holder.setText(R.id.tv_commission_price, model.getFee());
            holder.setText(R.id.tv_commission_hint, "收益:");
        } else {
            holder.setVisible(R.id.ll_settle_time, false);
            holder.setText(R.id.tv_commission_price, model.getPreFee());
            holder.setText(R.id.tv_commission_hint, "预估返:");
        }
    }
}
