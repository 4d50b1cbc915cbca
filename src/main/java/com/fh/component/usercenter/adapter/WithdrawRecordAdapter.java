/*
 * Binds a withdrawal-record row: the channel code picks the logo and channel name, then the date,
 * remark, amount and a colored status label are filled in. The status code indexes two parallel
 * five-entry arrays of labels and colors, with fallbacks for larger codes.
 */
package com.fh.component.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.usercenter.model.WithdrawRecordModel;

import androidx.core.content.ContextCompat;
import unnamed.R;

public class WithdrawRecordAdapter extends BaseQuickAdapter {

    /**
     * Entry i is the label for status i, so its order must stay aligned with statusColors.
     */
    private String[] statusTexts = new String[]{"审核中", "已提现", "已退还", "已查封", "失败"};
    /**
     * One color resource per status index, and the last three statuses share the same color.
     */
    private int[] statusColors = new int[]{R.color.color_withdraw_audit,
            R.color.color_complete_audit,
            R.color.color_fail_audit,
            R.color.color_fail_audit,
            R.color.color_fail_audit};

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (WithdrawRecordModel) item);
    }

    public WithdrawRecordAdapter() {
        super(R.layout.uc_adapter_records_item);
    }

    protected void bindItem(BaseViewHolder holder, WithdrawRecordModel model) {
        // Channel "1" selects the ali resources and "2" the wx ones. Any other value, including
        // null, falls to the super channel.
        if ("1".equals(model.getChannel())) {
            holder.setImageResource(R.id.iv_logo, R.drawable.icon_withdraw_ali);
            holder.setText(R.id.tv_channel_name, R.string.pay_channel_ali);
        } else if ("2".equals(model.getChannel())) {
            holder.setImageResource(R.id.iv_logo, R.drawable.icon_withdraw_wx);
            holder.setText(R.id.tv_channel_name, R.string.pay_channel_wx);
        } else {
            holder.setImageResource(R.id.iv_logo, R.drawable.icon_withdraw_super);
            holder.setText(R.id.tv_channel_name, R.string.pay_channel_super);
        }
        holder.setText(R.id.tv_channel_time, model.getCreateDate());
        holder.setText(R.id.tv_channel_remark, model.getRemark());
        holder.setText(R.id.stv_price, model.getAmount());
        holder.setText(R.id.tv_state, getStatusText(model.getStatus()));
        // The status maps to a color resource id, which ContextCompat resolves to an actual color
        // value.
        holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, getStatusColor(model.getStatus())));
    }

    private String getStatusText(int status) {
        // Codes of 5 and up show "未知状态". For example, status 7 lies past the five labels.
        if (status >= statusTexts.length) {
            return "未知状态";
        }
        return statusTexts[status];
    }

    // Unknown statuses fall back to the first color
    private int getStatusColor(int status) {
        // The check uses statusTexts.length, which equals statusColors.length (both 5), so the
        // same bound protects both arrays.
        if (status >= statusTexts.length) {
            return statusColors[0];
        }
        return statusColors[status];
    }
}
