/*
 * Shows one activity cover per row by loading the item's img field into iv_activity_cover through
 * ImageLoader.loadImage, with nothing else bound.
 */
package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceModuleItemModel;

import unnamed.ImageLoader;
import unnamed.R;

/**
 * 联盟活动图片
 */
public class Alliance10003Adapter extends BaseQuickAdapter<AllianceModuleItemModel, BaseViewHolder> {

    /**
     * No data list is passed here, so rows come only from data handed to the base adapter later.
     */
    public Alliance10003Adapter() {
        super(R.layout.alliance_adapter_template_100003_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceModuleItemModel item) {
        ImageLoader.loadImage(mContext, item.getImg(), helper.getView(R.id.iv_activity_cover));
    }
}
