/*
 * Renders one row per MyFansModel in the fans list. Convert casts the item, and bindFans fills in
 * the name, then the phone, invite code and join date through format string resources, then the
 * invite count and total profit, and finally loads the avatar.
 */
package com.fh.component.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.recommend.R;
import com.fh.component.recommend.model.MyFansModel;

import unnamed.ImageLoader;

/**
 * 描述: 我的粉丝列表适配器
 */
public class MyFansAdapter extends BaseQuickAdapter {


    public MyFansAdapter() {
        super(R.layout.recommend_adapter_fans);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        bindFans(viewHolder, (MyFansModel) item);
    }


    /**
     * 绑定列表数据
     */
    protected void bindFans(BaseViewHolder holder, MyFansModel entity) {
        holder.setText(R.id.tv_user_name, entity.getNickname());
        // These ids carry an iv_ prefix but are set with setText, which casts the view to
        // TextView, so the layout must define them as text views.
        holder.setText(R.id.iv_user_phone, mContext.getString(R.string.fans_phone, entity.getPhone()));
        holder.setText(R.id.iv_user_intview, mContext.getString(R.string.fans_invite, entity.getInviteCode()));
        holder.setText(R.id.iv_user_add_time, mContext.getString(R.string.fans_add_time, entity.getJoinDate()));
        holder.setText(R.id.tv_invita_num, entity.getInviteNum());
        holder.setText(R.id.tv_invita_earnings, entity.getTotalProfit());

        ImageLoader.loadImage(mContext, entity.getAvatar(), holder.getView(R.id.iv_user_logo));
    }
}
