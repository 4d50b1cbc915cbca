/*
 * Binds exchange history records to list rows, with the base adapter inflating the history row
 * layout and calling convert once for each bound item.
 */
package com.fh.component.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.task.R;
import com.fh.component.task.model.CoinConversionModel;

import unnamed.ImageLoader;

public class CoinConversionAdapter extends BaseQuickAdapter<CoinConversionModel, BaseViewHolder> {

    public CoinConversionAdapter() {
        super(R.layout.task_adapter_conversion_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinConversionModel item) {
        // Rows are recycled, so every field is set on each call rather than only on first bind.
        ImageLoader.load(mContext, item.getProductImg(), helper.getView(R.id.iv_goods_logo));
        helper.setText(R.id.tv_goods_name, item.getProductName());
        helper.setText(R.id.tv_goods_price, item.getCoins());
        helper.setText(R.id.tv_time, item.getCreateDate());
    }
}
