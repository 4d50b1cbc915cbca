/*
 * Base for paged earnings lists. A subclass supplies the adapter and a loadData that asks its
 * presenter for the page in pageModel, then routes the presenter's result into onListLoaded. A
 * refresh fills dataList from page 1, while loadMore first bumps the page number and marks the
 * next result for appending; onLoadFail undoes that bump. Each result or failure also stops the
 * host EarningsActivity's refresh indicator, so the fragment only works inside that activity.
 * dataList is handed to the adapter again after every result.
 */
package com.fh.component.usercenter.mvp.earnings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.CustomFlingRecyclerView;
import com.welroria.common_network.ResultList;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

public abstract class UcEarningsMoreFragment<T, P extends BaseQuickAdapter> extends BaseMvpFragment {
    @BindView(R.id.rv_list)
    CustomFlingRecyclerView rvList;
    private P adapter;
    protected ConPageModel pageModel = new ConPageModel();

    protected List<T> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.common_rv_list;
    }

    @Override
    public void initView(View rootView) {
        // Builds the layout manager and adapter only on the first call, so a repeated initView
        // keeps the existing adapter and its rows.
        if (adapter == null) {
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = createAdapter();
            adapter.setEmptyView(R.layout.view_empty_header_page, rvList);
            rvList.setAdapter(adapter);
        }
    }

    protected abstract P createAdapter();

    // When set, loaded pages are appended instead of replacing the list
    private boolean loadingMore;

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public void onListLoaded(ResultList<T> list) {
        ((EarningsActivity) getActivity()).stopRefreshing();
        if (!loadingMore) {
            // A null or empty first page clears the list without calling setNoMoreData, so the
            // previous no-more state stays as it was.
            if (list == null || list.getList().size() == 0) {
                dataList.clear();
            } else {
                dataList.clear();
                dataList.addAll(list.getList());

                // Worked example: with pages 3 and pageNum 3 this passes true; with pageNum 2 it
                // passes false, so another page can still be loaded.
                if (list.getPages() <= pageModel.getPageNum()) {
                    setNoMoreData(true);
                } else {
                    setNoMoreData(false);
                }
            }
        } else if (list != null) {
            dataList.addAll(list.getList());

            if (list.getPages() <= pageModel.getPageNum()) {
                setNoMoreData(true);
            } else {
                setNoMoreData(false);
            }
        }
        if (adapter != null)
            adapter.replaceData(dataList);
    }

    /**
     * Empty here; it receives true once the page just loaded is the last one the server reports.
     */
    public void setNoMoreData(boolean noMoreData) {

    }

    public void loadMore() {
        loadingMore = true;
        pageModel.setPageNum(pageModel.getPageNum() + 1);
        loadData();
    }

    /**
     * Stops the indicator and, after a failed load-more, steps the page back so the next load-more
     * asks for the same page again.
     */
    @Override
    public void onLoadFail(String message) {
        ((EarningsActivity) getActivity()).stopRefreshing();
        if (loadingMore) pageModel.setPageNum(pageModel.getPageNum() - 1);
        ToastUtil.showShort(message);
    }

    @Override
    public void loadData() {
        loadingMore = false;
        pageModel.setPageNum(1);
    }
}
