/*
 * Fills a grid cell for each subcategory of an AllianceCategory, putting the subcategory name in
 * the text view and loading its picture URL into the logo image with ImageLoader.
 */
package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceCategory;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceSubCategoryAdapter extends BaseQuickAdapter<AllianceCategory.SubcategoriesBean, BaseViewHolder> {
    public AllianceSubCategoryAdapter(List<AllianceCategory.SubcategoriesBean> data) {
        super(R.layout.alliance_adaper_category_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllianceCategory.SubcategoriesBean item) {
        bindSubCategoryItem(helper, item);
    }


    /**
     * A protected hook that convert calls for every bound row, so a subclass may override it to
     * change what a cell shows.
     */
    protected void bindSubCategoryItem(BaseViewHolder helper, AllianceCategory.SubcategoriesBean item) {
        helper.setText(R.id.tv_category_name, item.getSubcname());
        ImageLoader.loadImage(mContext, item.getScpic(), helper.getView(R.id.iv_category_logo));
    }
}
