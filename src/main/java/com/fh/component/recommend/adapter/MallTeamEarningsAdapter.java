package com.fh.component.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.recommend.model.TeamEarningsModel;

/**
 * 描述: 零售团队收益适配器
 */
public class MallTeamEarningsAdapter extends BaseQuickAdapter {


    public MallTeamEarningsAdapter() {
        super(unnamed.AppResources.LayoutIds.recommend_adapter_team_earnings);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        // Every item must be a TeamEarningsModel, or this cast throws ClassCastException.
        bindTeamEarnings(viewHolder, (TeamEarningsModel) item);
    }



    /**
     * 绑定列表数据
     */
    protected void bindTeamEarnings(BaseViewHolder holder, TeamEarningsModel entity) {
        holder.setText(unnamed.AppResources.IdRes.tv_team_time, entity.getYmd());
        // The l1/l2/l3 views show profit, order count and total price, in that order. Keep this in
        // step with the layout.
        holder.setText(unnamed.AppResources.IdRes.tv_l1_earnings, entity.getPreProfit());
        holder.setText(unnamed.AppResources.IdRes.tv_l2_earnings, entity.getOrderNums());
        holder.setText(unnamed.AppResources.IdRes.tv_l3_earnings, entity.getTotalPrice());
    }
}
