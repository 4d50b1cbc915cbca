/*
 * Declares an adapter for AllianceActivityItemModel rows whose convert binds nothing; its
 * protected constructor passes layout id 0 and can be called only from subclasses or this package.
 */
package com.fh.component.alliance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceActivityItemModel;

public class AllianceActivityGoodsAdapter extends BaseQuickAdapter<AllianceActivityItemModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, AllianceActivityItemModel item) {
    }

    protected AllianceActivityGoodsAdapter() {
        super(0);
    }
}
