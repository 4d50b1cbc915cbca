/*
 * Lists purchased tickets with name, purchase date, order number and a rounded image. It may add a
 * status label image chosen from a fixed table indexed by the ticket's status code. Statuses with
 * no table entry, or entry 0, leave the label hidden.
 */
package com.fh.component.discount.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.discount.model.TicketStatusModel;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.R;

public class TicketAdapter extends BaseQuickAdapter {

    // Indexed by ticket status; 0 means no label is shown.
    private static final int[] statusIcons = {0, R.drawable.ticket_status_2, R.drawable.ticket_status_1,
            R.drawable.ticket_status_3, R.drawable.ticket_status_4};

    /**
     * Corner radius for ticket images, computed once per adapter.
     */
    private int imageRadius = DensityUtil.dp(5);

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTicket(baseViewHolder, ((TicketStatusModel) o));
    }

    public TicketAdapter() {
        super(R.layout.discount_adapter_my_ticket_item);
    }

    protected void bindTicket(BaseViewHolder holder, TicketStatusModel model) {
        holder.setText(R.id.tv_name, model.getName());
        // Date and order number are shown as returned by the model, each after a fixed text
        // prefix.
        holder.setText(R.id.tv_ticket_time, "购买日期:" + model.getCreateDate());
        holder.setText(R.id.tv_ticket_order, "订单号: " + model.getOrderNo());
        ImageLoader.load(mContext, model.getImg(), holder.getView(R.id.iv_logo), imageRadius);
        ImageView imageView = holder.getView(R.id.iv_label);
        // For example, status 2 gives ticket_status_1 and shows the label; status 0 or 7 gives 0
        // and hides it.
        int icon = getStatusIcon(model.getStatus());
        if (icon == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The icon is set as the view's background, not its image source.
            imageView.setBackgroundResource(icon);
        }
    }

    private int getStatusIcon(int status) {
        // Only the upper bound is checked, so status must be non-negative: a negative value throws
        // ArrayIndexOutOfBoundsException.
        if (status < statusIcons.length) {
            return statusIcons[status];
        } else {
            return 0;
        }
    }
}
