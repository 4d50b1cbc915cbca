/*
 * Binds one AllianceModuleItemModel per row into the 100001 item layout, showing the current
 * price, the original price struck through, the goods image and the title.
 */
package com.fh.component.alliance.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceModuleItemModel;

import unnamed.ImageLoader;
import unnamed.R;

public class Alliance10001Adapter extends BaseQuickAdapter<AllianceModuleItemModel, BaseViewHolder> {

    public Alliance10001Adapter() {
        super(R.layout.alliance_adapter_template_100001_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceModuleItemModel item) {
        TextView tvName = helper.getView(R.id.tv_goods_name);

        helper.setText(R.id.tv_goods_price, item.getActualPrice());
        // setFlags replaces the whole paint flag set with strike-through plus anti-aliasing, and
        // it is set again on every bind.
        helper.setText(R.id.tv_goods_old_price, item.getOriginalPrice());
        ((TextView) helper.getView(R.id.tv_goods_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageLoader.load(mContext, item.getGoodsImg(), helper.getView(R.id.iv_image));
        tvName.setText(item.getTitle());
    }
}
