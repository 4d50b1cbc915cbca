package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceCategory;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceCategoryAdapter extends BaseQuickAdapter<AllianceCategory, BaseViewHolder> {


    public AllianceCategoryAdapter(List<AllianceCategory> data) {
        super(R.layout.alliance_adaper_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceCategory item) {
        helper.setText(R.id.tv_category_name, item.getCname());
        ImageLoader.loadImage(mContext, item.getCpic(), helper.getView(R.id.iv_category_logo));

    }
}
