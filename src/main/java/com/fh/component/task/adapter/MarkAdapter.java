/*
 * Renders a row of sign-in days, drawing the first markDay positions as signed and the rest as
 * pending, with convert comparing each adapter position against markDay.
 */
package com.fh.component.task.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.task.R;
import com.fh.component.task.model.FHTaskModel;

import androidx.core.content.ContextCompat;

public class MarkAdapter extends BaseQuickAdapter<FHTaskModel.UserSigninInfoBean.SigninConfigListBean, BaseViewHolder> {

    /**
     * Count of days already signed; the default zero leaves every cell pending, and setting it
     * does not redraw rows already bound, so the adapter must be notified afterwards.
     */
    private int markDay;

    public MarkAdapter() {
        super(R.layout.task_adapter_mark_item);
    }

    public void setMarkDay(int markDay) {
        this.markDay = markDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, FHTaskModel.UserSigninInfoBean.SigninConfigListBean item) {
        LinearLayout llMark = helper.getView(R.id.ll_mark);
        // Positions are zero-based, so with markDay 3 the cells at 0, 1 and 2 show as signed and
        // cell 3 onward as pending.
        if (helper.getAdapterPosition() < markDay) {
            llMark.setSelected(true);
            helper.setImageResource(R.id.iv_mark, R.drawable.task_marked);
            helper.setTextColor(R.id.tv_coin_num, ContextCompat.getColor(mContext, R.color.white));
        } else {
            llMark.setSelected(false);
            helper.setImageResource(R.id.iv_mark, R.drawable.task_mark);
            helper.setTextColor(R.id.tv_coin_num, ContextCompat.getColor(mContext, R.color.greyAF));
        }
        helper.setText(R.id.tv_coin_num, item.getValue());
    }
}
