/*
 * Binds exchangeable items from the exchange page to list rows showing image, name, coin cost and
 * current count, and registers the exchange button so taps reach the adapter's child-click
 * listener.
 */
package com.fh.component.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.task.R;
import com.fh.component.task.model.TaskConversionModel;

import unnamed.ImageLoader;

public class ConversionAdapter extends BaseQuickAdapter<TaskConversionModel.CashsBean, BaseViewHolder> {

    public ConversionAdapter() {
        super(R.layout.task_adapter_conversion);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskConversionModel.CashsBean item) {
        ImageLoader.load(mContext, item.getListImg(), helper.getView(R.id.iv_goods_logo));
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_price, item.getCostCoins());
        helper.setText(R.id.tv_num, item.getCurrentNum());
        // Only the click is registered here; the adapter's owner decides what an exchange tap
        // does, using the row position it receives.
        helper.addOnClickListener(R.id.btn_conversion);
    }
}
