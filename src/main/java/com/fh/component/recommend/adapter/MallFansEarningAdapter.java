/*
 * Binds one fans-earning order row per list item. The base adapter inflates
 * recommend_adapter_fans_earnings for each row and calls convert, which casts the item and passes
 * it to bindFansEarning. That method copies the model's text into the row's views, maps the
 * numeric status through statusLabels, and loads the goods and user images.
 */
package com.fh.component.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.recommend.R;
import com.fh.component.recommend.model.FansEarningModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import unnamed.ImageLoader;

/**
 * 描述: 零售粉丝的adapter
 */
public class MallFansEarningAdapter extends BaseQuickAdapter {
    /**
     * Indexed directly by the model's status, so a status must be 0 to 5. Index 0 shows empty
     * text, and any value outside the array throws ArrayIndexOutOfBoundsException.
     */
    private String[] statusLabels = {"", "已付款", "未收货", " 已收货" , " 已结算", " 已失效"};


    public MallFansEarningAdapter() {
        super(R.layout.recommend_adapter_fans_earnings);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        // Every item in this adapter must be a FansEarningModel; any other type fails here with
        // ClassCastException.
        bindFansEarning(viewHolder, (FansEarningModel) item);
    }



    /**
     * 绑定列表数据
     */
    protected void bindFansEarning(BaseViewHolder holder, FansEarningModel entity) {
        holder.setText(R.id.tv_user_name, entity.getNickname());
        holder.setText(R.id.tv_goods_name, entity.getGoodsName());
        holder.setText(R.id.tv_order_status, statusLabels[entity.getStatus()]);
        // The order number and time go in as format arguments to string resources rather than
        // being set as raw text.
        holder.setText(R.id.tv_order_no, mContext.getString(R.string.order_id, entity.getOrderNo()));
        holder.setText(R.id.tv_order_time, mContext.getString(R.string.order_time, entity.getOrderTime()));
        holder.setText(R.id.tv_price, entity.getPayPrice());
        holder.setText(R.id.tv_commission_price, entity.getPreFee());

        ImageLoader.loadImage(mContext, entity.getImg(), holder.getView(R.id.iv_goods_logo));
        ImageLoader.loadImage(mContext, entity.getAvatar(), holder.getView(R.id.iv_user_logo));
        AllianceTitleIconUtil.titleIconAlliance(holder.getView(R.id.tv_goods_name), entity.getType(),entity.getGoodsName());
    }
}
