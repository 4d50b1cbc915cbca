/*
 * Binds the exchange items shown on the task main page to compact cells, writing price, name and
 * coin cost as text; unlike the full exchange list it loads no image and registers no click.
 */
package com.fh.component.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.task.R;
import com.fh.component.task.model.FHTaskModel;

public class TaskMainConversionAdapter extends BaseQuickAdapter<FHTaskModel.CashsBean, BaseViewHolder> {

    public TaskMainConversionAdapter() {
        super(R.layout.task_adapter_main_conversion);
    }

    @Override
    protected void convert(BaseViewHolder helper, FHTaskModel.CashsBean item) {
        helper.setText(R.id.tv_price_1, item.getPrice())
                .setText(R.id.tv_price_bottom_1, item.getName())
                .setText(R.id.tv_coin_1, item.getCostCoins());
    }
}
