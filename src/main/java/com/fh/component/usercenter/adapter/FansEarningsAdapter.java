/*
 * Binds a fans-earnings row from a BuyEarningsModel into layout uc_adapter_earning_2, filling only
 * the tv_time view with the order time.
 */
package com.fh.component.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.usercenter.model.BuyEarningsModel;

import unnamed.R;

public class FansEarningsAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be BuyEarningsModel, or the cast throws ClassCastException.
        bindItem(holder, (BuyEarningsModel) item);
    }

    public FansEarningsAdapter() {
        super(R.layout.uc_adapter_earning_2);
    }

    protected void bindItem(BaseViewHolder holder, BuyEarningsModel model) {
        holder.setText(R.id.tv_time, model.getOrderTime());

        holder.setText(R.id.tv_time, model.getOrderTime());
    }
}
