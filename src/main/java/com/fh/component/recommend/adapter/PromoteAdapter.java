/*
 * Binds one promotion-award row per PromoteModel. Convert casts the item, and bindPromote shows
 * the description joined to the nickname, the creation date and the amount, and loads the avatar.
 */
package com.fh.component.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.recommend.R;
import com.fh.component.recommend.model.PromoteModel;

import unnamed.ImageLoader;

public class PromoteAdapter extends BaseQuickAdapter {


    public PromoteAdapter() {
        super(R.layout.recommend_adapter_press_item);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        bindPromote(viewHolder, (PromoteModel) item);
    }


    /**
     * 绑定列表数据
     */
    protected void bindPromote(BaseViewHolder holder, PromoteModel entity) {
        // For description "invite" and nickname "nick" the view shows "invite-nick"; a null part
        // appears as the word null.
        holder.setText(R.id.tv_award_info, entity.getDes() + "-" + entity.getNickname());
        ImageLoader.loadImage(mContext, entity.getAvatar(), holder.getView(R.id.iv_user_logo));
        holder.setText(R.id.tv_award_time, entity.getCreateDate());
        holder.setText(R.id.tv_award_money, entity.getAmount());
    }

}
