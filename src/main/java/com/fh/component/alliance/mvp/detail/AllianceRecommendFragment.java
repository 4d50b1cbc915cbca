/*
 * Two-column goods grid built on CommonRefreshMvpFragment, which drives it through the adapter,
 * page-model and list-data hooks overridden here.
 */
package com.fh.component.alliance.mvp.detail;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceWaterFallGoodsModel;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.model.ConPageModel;

import unnamed.GridSpacingItemDecoration;
import unnamed.DensityUtil;

public class AllianceRecommendFragment extends CommonRefreshMvpFragment {

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call makes a fresh adapter through createWaterAdapter, so a subclass can swap in a
        // different adapter type.
        return createWaterAdapter();
    }

    public static AllianceRecommendFragment newInstance() {
        return new AllianceRecommendFragment();
    }

    protected AllianceWaterGoodsAdapter createWaterAdapter() {
        new AllianceWaterFallGoodsModel();
        return new AllianceWaterGoodsAdapter();
    }

    @Override
    public ConPageModel getConPageModel() {
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel data) {

    }

    @Override
    public void initView(View view) {
        // The two columns here must match the span count of 2 given to GridSpacingItemDecoration,
        // whose spacing is 10dp converted to pixels by DensityUtil.
        commonRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        commonRv.addItemDecoration(new GridSpacingItemDecoration(
                2, DensityUtil.dp2px(10), false));
    }

    @Override
    public void onLoadFail(String msg) {

    }
}
