/*
 * Renders order rows. Each AllianceOrderModel fills in its date, order number, pay price,
 * estimated fee, status label and product image, and its goods name goes through
 * AllianceTitleIconUtil together with the order type. The commission caption switches on the
 * status code, and the status label comes from a fixed lookup table indexed by that code.
 */
package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceOrderModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceOrderAdapter extends BaseQuickAdapter<AllianceOrderModel, BaseViewHolder> {


    /**
     * No data list is passed in here, so the rows appear only once data is handed to the adapter
     * afterwards.
     */
    public AllianceOrderAdapter() {
        super(R.layout.alliance_adapter_order);
    }

    @Override
    public void convert(BaseViewHolder helper, AllianceOrderModel item) {
        bindOrderItem(helper, item);
    }

    protected void bindOrderItem(BaseViewHolder helper, AllianceOrderModel item) {
        helper.setText(R.id.tv_create_time,"日期: " + item.getOrderTime());
        AllianceTitleIconUtil.titleIconAlliance(helper.getView(R.id.tv_goods_name), item.getType(), item.getGoodsName());
        helper.setText(R.id.tv_order_no,"订单编号: " + item.getOrderNo());
        helper.setText(R.id.tv_price, item.getPayPrice());
        helper.setText(R.id.tv_commission_price, item.getPreFee());
        helper.setText(R.id.tv_order_status, getStatusText(item.getStatus()));
        ImageLoader.loadImage(mContext, item.getImg(), helper.getView(R.id.iv_goods_logo));

        // Status 3, shown as settled in the table below, labels the amount as earned income. Every
        // other status labels it as an estimated return.
        if (item.getStatus() == 3) {
            helper.setText(R.id.tv_commission_hint, "收益:");
        } else {
            helper.setText(R.id.tv_commission_hint, "预估返:");
        }
    }

    /**
     * Indexed directly by status code: 0 maps to an empty label, and 1 to 4 map to paid, received,
     * settled and expired.
     */
    private static final String[] statusTexts = {
            "",
            "已付款",
            "已收货",
            "已结算",
            "已失效"
    };

    /**
     * A code from the table's length upward, for example 5, falls back to the unknown-status
     * label.
     */
    private String getStatusText(int status) {
        if (status < statusTexts.length) {
            return statusTexts[status];
        }
        return "未知状态";
    }


}
