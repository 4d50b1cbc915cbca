/*
 * Binds each AllianceHotModel in the list to a menu item row, showing its name as text and loading
 * its image into the logo view through ImageLoader.
 */
package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceHotModel;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceMenuAdapter extends BaseQuickAdapter<AllianceHotModel, BaseViewHolder> {
    public AllianceMenuAdapter(List<AllianceHotModel> data) {
        super(R.layout.alliance_adaper_menu_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllianceHotModel item) {
        bindMenuItem(helper, item);
    }


    /**
     * Being protected, this binding can be overridden by a subclass while convert stays the single
     * entry point for every row.
     */
    protected void bindMenuItem(BaseViewHolder helper, AllianceHotModel item) {
        helper.setText(R.id.tv_menu_menu, item.getName());
        ImageLoader.loadImage(mContext, item.getImg(), helper.getView(R.id.iv_menu_logo));
    }
}
