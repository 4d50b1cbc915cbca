/*
 * Binds task entries to list rows and picks the join button's label and style from two string
 * flags: a finished task shows either a claim or a claimed state, and an unfinished one shows the
 * button title carried by the item. Taps on the button are forwarded to the adapter's child-click
 * listener.
 */
package com.fh.component.task.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.task.R;
import com.fh.component.task.model.FHTaskModel;

import androidx.core.content.ContextCompat;
import unnamed.ImageLoader;

public class TaskAdapter extends BaseQuickAdapter<FHTaskModel.TaskInfoBean, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.task_adapter_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FHTaskModel.TaskInfoBean item) {
        helper.setText(R.id.tv_task_name, item.getName());
        helper.addOnClickListener(R.id.tv_join);
        helper.setText(R.id.tv_sub_title, item.getSubTitle());
        helper.setText(R.id.tv_task_coin, item.getCoins());
        helper.setText(R.id.tv_task_experience, item.getGrowthValue());
        ImageLoader.load(mContext, item.getImg(), helper.getView(R.id.iv_task_logo));

        TextView tvJoin = helper.getView(R.id.tv_join);
        // Both flags must be non-null because equals is called on them; a finished task with
        // isReceive "0" can still be claimed, and any other isReceive value counts as claimed.
        if (item.getIsFinish().equals("1")) {
            if (item.getIsReceive().equals("0")) {
                tvJoin.setText("领取");
                tvJoin.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvJoin.setBackgroundResource(R.drawable.btn_receive);
            } else {
                tvJoin.setText("已领取");
                tvJoin.setTextColor(ContextCompat.getColor(mContext, R.color.grey9B));
                tvJoin.setBackgroundResource(R.drawable.btn_receiveed);
            }
        } else {
            // Unfinished tasks take their label from the item itself, so each task's button
            // wording comes from the data, drawn in the join style.
            tvJoin.setText(item.getBtnTitle());
            tvJoin.setBackgroundResource(R.drawable.btn_join);
            tvJoin.setTextColor(ContextCompat.getColor(mContext, R.color.redE9));
        }
    }
}
