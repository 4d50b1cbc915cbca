/*
 * Lists withdrawal amount choices and tracks one selected index. The selected row is drawn in red
 * with its container selected, and the others in black. setSelectedPosition stores the index and
 * redraws every row, and getSelectedValue returns that row's value, or null while nothing is
 * selected.
 */
package com.fh.component.usercenter.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.usercenter.model.WithdrawalModel;

import androidx.core.content.ContextCompat;
import unnamed.R;

public class WithdrawPriceAdapter extends BaseQuickAdapter {

    /**
     * -1 means no row is selected, which is the starting state.
     */
    private int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (WithdrawalModel.WithdrawalLimitBean) item);
    }

    public WithdrawPriceAdapter() {
        super(R.layout.uc_adapter_withdraw_price);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh also redraws the previously selected row, so its highlight is cleared.
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder holder, WithdrawalModel.WithdrawalLimitBean model) {
        holder.setText(R.id.tv_price, model.getValue() + "元");
        // Only rows whose code is "First" show the tv_first marker. Both branches are set because
        // holders are recycled.
        if ("First".equals(model.getCode())) {
            holder.setVisible(R.id.tv_first, true);
        } else {
            holder.setVisible(R.id.tv_first, false);
        }
        RelativeLayout view = holder.getView(R.id.rl_withdraw);
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.redE9));
            view.setSelected(true);
        } else {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.black));
            view.setSelected(false);
        }
    }

    public String getSelectedValue() {
        // With 3 items, position 2 returns the third value, while -1 or 3 returns null.
        if (mData.size() > selectedPosition && selectedPosition != -1) {
            return ((WithdrawalModel.WithdrawalLimitBean) mData.get(selectedPosition)).getValue();
        }
        return null;
    }
}
