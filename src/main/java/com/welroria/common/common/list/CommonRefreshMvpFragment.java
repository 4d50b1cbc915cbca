/*
 * Abstract base fragment that shows a paged list in a RecyclerView inside a SmartRefreshLayout and
 * loads it page by page. Each call to loadData rebuilds the adapter, list and request model and
 * then asks for page 1. Pull-to-refresh and load-more set the page on the shared request model,
 * and the subclass's getListData fetches it. The answer comes back through setCommonList or
 * onDataFail, which read isMore to decide between replacing and appending and to choose which
 * spinner to stop.
 */
package com.welroria.common.common.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common_network.ResultList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import androidx.core.content.ContextCompat;
import unnamed.ContextScrollListener;
import unnamed.SpaceItemDecoration;
import unnamed.DensityUtil;

public abstract class CommonRefreshMvpFragment<T, K extends BaseQuickAdapter, J extends ConPageModel> extends BaseMvpFragment implements OnRefreshLoadMoreListener {


    @BindView(3084)
    public RecyclerView commonRv;
    @BindView(3313)
    public SmartRefreshLayout commonSrl;


    protected List<T> mCommonList;

    protected K adapter;
    protected J conReqBean;
    /**
     * Unlike the activity this flag is protected, so subclasses can read which kind of request is
     * pending.
     */
    protected boolean isMore;


    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }


    @Override
    public void loadData() {
        // initAdapter creates conReqBean, so it must come before refresh, which sets a page on it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        conReqBean = getConPageModel();
        mCommonList = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // When getLayoutManager returns null, the RecyclerView keeps whatever layout manager it
        // already has.
        if (layoutManager != null) {
            commonRv.setLayoutManager(layoutManager);
        }
        commonSrl.setOnRefreshLoadMoreListener(this);
        if (getDividerDecoration() != null) {
            commonRv.addItemDecoration(getDividerDecoration());
        }
        adapter = getAdapter();
        // The empty page layout is fixed here, with no hook for subclasses to change it.
        adapter.setEmptyView(R.layout.view_empty_page, commonSrl);
        adapter.setHeaderAndEmpty(isHeaderEmptyView());
        commonRv.setAdapter(adapter);

        //滚动监听器
        commonRv.addOnScrollListener(new ContextScrollListener(mContext) {
            @Override
            public void onListScrolled() {
            }
        });
    }

    protected boolean isHeaderEmptyView() {
        return true;
    }


    /**
     * 布局管理器
     *
     * @return
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * 分割线
     *
     * @return
     */
    protected RecyclerView.ItemDecoration getDividerDecoration() {
        return new SpaceItemDecoration(
                ContextCompat.getColor(mContext, R.color.grey),
                DensityUtil.dp2px(mContext, 1), 0, 0);
    }


    protected abstract J getConPageModel();


    protected abstract void getListData(J model);

    protected abstract K getAdapter();


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through the overridable refresh method, so a subclass that
        // overrides refresh also changes what a pull does.
        refresh();
    }


    /**
     * 如果有特别需求，调用通用请求
     */
    protected void refresh() {
        loadPage(false);
    }

    /**
     * Example: after refresh the page is 1, and each load more adds one, giving 2, then 3.
     */
    private void loadPage(boolean isMore) {
        this.isMore = isMore;
        if (!isMore) {
            //首次
            conReqBean.setPageNum(1);
        } else {
            conReqBean.setPageNum(conReqBean.getPageNum() + 1);
        }
        getListData(conReqBean);
    }


    /**
     * 加载分页数据
     *
     * @param ResultList
     */
    public void setCommonList(ResultList<T> ResultList) {

        if (!isMore) {
            // An empty first page clears the list, so the empty view shows; the no-more-data state
            // is not touched.
            if (ResultList == null || ResultList.getList().size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(ResultList.getList());
                //是否加载更多
                if (ResultList.getPages() <= conReqBean.getPageNum()) {
                    commonSrl.setNoMoreData(true);//加载完毕
                } else {
                    commonSrl.setNoMoreData(false);//还有更多
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(ResultList.getList());
            //是否加载更多
            if (ResultList.getPages() <= conReqBean.getPageNum()) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }
        if (adapter != null) {
            // The full accumulated list is passed, so the adapter shows every page since the last
            // refresh.
            adapter.replaceData(mCommonList);
        }


    }


    public void finishRefresh() {
        if (isMore) {
            commonSrl.finishLoadMore();
        } else {
            commonSrl.finishRefresh();
        }
    }


    /**
     * 网络请求返回错误
     *
     * @param msg
     */
    public void onDataFail(String msg) {
        ToastUtil.showShort(msg);
        // A failed load more is asked for again on the next one.
        if (isMore) {
            // Example: a failed page 2 sets the page back to 1, so the next load more asks for
            // page 2 again.
            conReqBean.setPageNum(conReqBean.getPageNum() - 1);
        }
        finishRefresh();
        commonSrl.finishLoadMore(false);
    }


}
