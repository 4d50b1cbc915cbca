/*
 * Shows goods in a two-column grid on top of CommonRefreshMvpFragment, which supplies the page
 * model, list, adapter and paging flags. Page requests reach YouLinkPresenter through getListData
 * and requestData. Results come back through showGoodsList, which replaces or appends mCommonList
 * depending on isMore. Tapping a goods card opens the goods detail route. The protected
 * initAdapter, createRequestModel and requestData methods let a subclass swap the adapter, the
 * request type or the request itself.
 */
package com.fh.component.alliance;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.YouLinkRequestModel;
import com.fh.component.alliance.mvp.youlink.YouLinkHandle;
import com.fh.component.alliance.mvp.youlink.YouLinkPresenter;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;

import java.util.List;

import unnamed.R;
import unnamed.RouterManager;

public class AllianceYouLikeFragment
        extends CommonRefreshMvpFragment implements BaseQuickAdapter.OnItemClickListener,
        YouLinkHandle {
    @InjectPresenter
    YouLinkPresenter presenter;

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void getListData(ConPageModel pageModel) {
        // The cast holds only while the page model passed in is one made by getConPageModel, which
        // creates a YouLinkRequestModel.
        requestData((YouLinkRequestModel) pageModel);
    }

    @Override
    public ConPageModel getConPageModel() {
        return createRequestModel();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_category_list;
    }

    /**
     * The click listener is attached here, so a subclass that overrides this must attach its own,
     * or taps will do nothing.
     */
    protected AllianceWaterGoodsAdapter initAdapter() {
        AllianceWaterGoodsAdapter goodsAdapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_waterfall_goods_v2);
        goodsAdapter.setOnItemClickListener(this);
        return goodsAdapter;
    }

    protected YouLinkRequestModel createRequestModel() {
        return new YouLinkRequestModel();
    }

    protected void requestData(YouLinkRequestModel requestModel) {
        presenter.loadGoods(requestModel);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, matching the waterfall goods cards.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    public void showGoodsList(List<AllianceGoodsModel> list) {
        // When isMore is false this is a refresh, so the list is replaced. A null or empty result
        // leaves it empty. When isMore is true the results, if any, are appended instead.
        if (!isMore) {
            //清空集合中数据 刷新操作
            if (list == null || list.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(list);
                finishRefresh();
            }
        } else {
            // A null page on load-more adds nothing, but the load-more indicator is still
            // finished.
            if (list != null) {
                mCommonList.addAll(list);
            }
            commonSrl.finishLoadMore();
        }
        if (adapter != null) {
            adapter.replaceData(mCommonList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps coming from the waterfall adapter navigate. The position indexes mCommonList,
        // and each entry there is cast to AllianceGoodsModel and passed as a Parcelable under the
        // key "goods".
        if (adapter instanceof AllianceWaterGoodsAdapter) {
            RouterManager.getInstance()
                    .build("/alliance/activity/goods/detail")
                    .withParcelable("goods", (AllianceGoodsModel) mCommonList.get(position))
                    .navigation();
        }
    }

    @Override
    public void onLoadFail(String result) {
        // Failures are handed to the base class's onDataFail.
        onDataFail(result);
    }
}
