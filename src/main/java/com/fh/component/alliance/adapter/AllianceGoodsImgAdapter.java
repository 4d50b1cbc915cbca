/*
 * Grid of goods images that the user can pick. Each row shows a cover and a select icon from the
 * model flag. Tapping the icon flips that item's flag and redraws only that row. getSelectedUrls
 * then collects the picks in list order.
 */
package com.fh.component.alliance.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceGoodsImgModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.R;

public class AllianceGoodsImgAdapter extends BaseQuickAdapter<AllianceGoodsImgModel, BaseViewHolder> {

    public AllianceGoodsImgAdapter() {
        super(R.layout.alliance_goods_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceGoodsImgModel item) {
        ImageView ivIsSelect = helper.getView(R.id.iv_is_select);
        ImageLoader.loadImage(mContext, item.getCoverUrl(), helper.getView(R.id.iv_goods));
        if (item.isSelect()) {
            ivIsSelect.setBackgroundResource(R.drawable.img_selected);
        } else {
            ivIsSelect.setBackgroundResource(R.drawable.img_select);
        }
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item.
        ivIsSelect.setOnClickListener(view -> {
            onImageClick(helper, view);
        });
    }

    private void onImageClick(BaseViewHolder helper, View view) {
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after rows are inserted or removed.
        int adapterPosition = helper.getAdapterPosition();  // 获取适配器位置
        toggleSelect(adapterPosition);
    }

    private void toggleSelect(int position) {
        // 切换选中的状态
        AllianceGoodsImgModel goodsImgModel = getData().get(position);
        // Only this row is refreshed through notifyItemChanged, unlike the full redraw used in the
        // collection list.
        getData().get(position).setSelect(!goodsImgModel.isSelect());
        // 更新视图
        notifyItemChanged(position);
    }

    // 获取所有选中的图片 URL
    public List<String> getSelectedUrls() {
        List<String> selectedUrls = new ArrayList<>();
        for (AllianceGoodsImgModel item : getData()) {
            if (item.isSelect()) {
                // A selected QR item contributes the literal marker "qrCode" instead of its cover
                // URL, so callers can tell it apart from real image URLs.
                if (item.isQr()) {
                    selectedUrls.add("qrCode");
                } else {
                    selectedUrls.add(item.getCoverUrl());
                }
            }
        }
        return selectedUrls;
    }
}
