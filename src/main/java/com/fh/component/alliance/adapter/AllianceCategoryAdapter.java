package com.fh.component.alliance.adapter;

import android.widget.ImageView;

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
        // The cast requires iv_category_logo to be an ImageView in the layout, or the bind throws.
        ImageLoader.loadImage(mContext, item.getCpic(), (ImageView) helper.getView(R.id.iv_category_logo));

    }
}
