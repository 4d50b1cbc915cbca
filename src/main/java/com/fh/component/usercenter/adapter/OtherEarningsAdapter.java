/*
 * Binds an other-earnings row from a UcOtherModel: description text, user image loaded through
 * ImageLoader, creation date and amount.
 */
package com.fh.component.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.usercenter.model.UcOtherModel;

import unnamed.ImageLoader;
import unnamed.R;

public class OtherEarningsAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be UcOtherModel, or the cast throws.
        bindItem(holder, (UcOtherModel) item);
    }

    public OtherEarningsAdapter() {
        super(R.layout.uc_adapter_other_earning);
    }

    protected void bindItem(BaseViewHolder holder, UcOtherModel model) {
        holder.setText(R.id.tv_award_info, model.getDes());
        // mContext is the adapter's context from BaseQuickAdapter, which the image loader needs
        // for the row's image view.
        ImageLoader.loadImage(mContext, model.getImg(), holder.getView(R.id.iv_user_logo));

        holder.setText(R.id.tv_award_time, model.getCreateDate());

        holder.setText(R.id.tv_award_money, model.getAmount());
    }
}
