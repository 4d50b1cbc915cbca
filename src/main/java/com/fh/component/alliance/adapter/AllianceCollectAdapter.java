/*
 * Collection list with multi-select. Each row shows goods details and a select icon drawn from the
 * model's isSelect flag. toggleSelect, selectAll and removeSelected keep that flag and the
 * selectedIds set in step, then redraw the whole list. Callers read the set to act on the chosen
 * goods.
 */
package com.fh.component.alliance.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.utils.AllianceTitleIconUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.ImageLoader;
import unnamed.R;

/**
 * 联盟收藏列表adapter
 */
public class AllianceCollectAdapter extends BaseQuickAdapter<AllianceGoodsModel, BaseViewHolder> {

    //用于保存选中的商品id
    private Set<String> selectedIds = new HashSet<>();

    public AllianceCollectAdapter() {
        super(R.layout.alliance_adapter_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceGoodsModel item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The icon is recomputed from the model on every bind, so redraws after
        // notifyDataSetChanged show the current selection.
        if (item.isSelect()) {
            ivSelect.setBackgroundResource(R.drawable.item_selected);
        } else {
            ivSelect.setBackgroundResource(R.drawable.item_select);
        }

        // Taps on the select icon are only reported through the adapter's child click listener;
        // the selection itself changes only through the methods below.
        helper.addOnClickListener(R.id.iv_select);
        TextView tvName = helper.getView(R.id.tv_goods_name);
        AllianceTitleIconUtil.titleIconAlliance(tvName, item.getSource(), item.getTitle());

        helper.setText(R.id.tv_goods_price, item.getActualPrice());
        helper.setText(R.id.tv_goods_old_price, item.getOriginalPrice());
        ((TextView) helper.getView(R.id.tv_goods_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.setText(R.id.tv_ticket_price, mContext.getString(R.string.ticket_price, String.valueOf(item.getCouponPrice())));

        helper.setText(R.id.tv_commission, mContext.getString(R.string.commission_price, item.getCommission()));

        helper.setText(R.id.tv_sales_num, mContext.getString(R.string.goods_sales, item.getMonthSales()));

        ImageLoader.loadImage(mContext, item.getGoodsImg(), helper.getView(R.id.iv_image));

    }

    /**
     * Flips the model flag, then adds or removes its goodsId. For example, an unselected item at
     * position 2 becomes selected and its id joins the set. An out-of-range position throws from
     * mData.get.
     */
    public void toggleSelect(int position) {
        boolean select = !mData.get(position).isSelect();
        mData.get(position).setSelect(select);

        //处理添加和移除选中的商品id到selectedIds的逻辑
        if (select) {
            selectedIds.add(mData.get(position).getGoodsId());
        } else {
            selectedIds.remove(mData.get(position).getGoodsId());
        }

        //更新状态
        notifyDataSetChanged();
    }

    /**
     * Marks every row selected; ids already in the set are not duplicated, so the count equals the
     * number of distinct goodsIds.
     */
    public void selectAll() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(true);
            selectedIds.add(mData.get(i).getGoodsId());
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the iterator's remove so rows can be deleted while looping without a
     * ConcurrentModificationException.
     */
    public void removeSelected() {
        Iterator<AllianceGoodsModel> iterator = mData.iterator();
        while (iterator.hasNext()) {
            AllianceGoodsModel model = iterator.next();
            if (model.isSelect()) {
                selectedIds.remove(model.getGoodsId());  // 从 selectedIds 中移除对应的 goodsId
                iterator.remove();  // 从 mData 中移除
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live set itself, so changes a caller makes to it change this adapter's
     * selection.
     */
    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Counts distinct ids, so two rows sharing a goodsId add one.
     */
    public int getSelectedCount() {
        return selectedIds.size();
    }
}
