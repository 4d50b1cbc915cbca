/*
 * Shows one team-earnings row per TeamEarningsModel. Convert casts each item, and bindTeamEarnings
 * writes the date, pre-profit, order count and total price strings into the row layout's four text
 * views.
 */
package com.fh.component.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.recommend.R;
import com.fh.component.recommend.model.TeamEarningsModel;

/**
 * 描述: 零售团队收益适配器
 */
public class MallTeamEarningsAdapter extends BaseQuickAdapter {


    public MallTeamEarningsAdapter() {
        super(R.layout.recommend_adapter_team_earnings);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        bindTeamEarnings(viewHolder, (TeamEarningsModel) item);
    }



    /**
     * 绑定列表数据
     */
    protected void bindTeamEarnings(BaseViewHolder holder, TeamEarningsModel entity) {
        holder.setText(R.id.tv_team_time, entity.getYmd());
        // The l1, l2 and l3 views receive pre-profit, order count and total price, in that order,
        // each as the model's string unchanged.
        holder.setText(R.id.tv_l1_earnings, entity.getPreProfit());
        holder.setText(R.id.tv_l2_earnings, entity.getOrderNums());
        holder.setText(R.id.tv_l3_earnings, entity.getTotalPrice());
    }
}
