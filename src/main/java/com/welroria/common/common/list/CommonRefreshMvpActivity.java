/*
 * Abstract base screen that shows a paged list in a RecyclerView wrapped in a SmartRefreshLayout.
 * createView builds the adapter and request model, and loadData then asks for page 1.
 * Pull-to-refresh resets the shared request model's page to 1 and load-more bumps it; the
 * subclass's getListData sends the request. Results come back through one of the setCommonList
 * overloads, which replace or extend mCommonList, set the footer's no-more-data state and stop the
 * spinner. onDataFail rolls the page back instead, and the isMore field tells each callback which
 * kind of request it is answering.
 */
package com.welroria.common.common.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroria.common.base.BaseMvpActivity;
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
import unnamed.SpaceItemDecoration;
import unnamed.DensityUtil;

public abstract class CommonRefreshMvpActivity<T, K extends BaseQuickAdapter, J extends ConPageModel>
        extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Single backing list: it is cleared on a refresh result, extended on a load-more result, and
     * handed in full to the adapter each time.
     */
    protected List<T> mCommonList;
    @BindView(3084)
    public RecyclerView commonRv;
    @BindView(3313)
    public SmartRefreshLayout commonSrl;
    protected K baseQuickAdapter;
    protected J mConReqBean;
    /**
     * Written by each loadData call and read when the answer arrives, so a response is always
     * treated as belonging to the most recent request kind.
     */
    private boolean isMore;

    /**
     * Called once in initAdapter; the returned model's page number is then changed in place by
     * every refresh and load more.
     */
    protected abstract J getConPageModel();

    /**
     * Results reach the list only through setCommonList or onDataFail, so an implementation
     * reports back through one of them.
     */
    protected abstract void getListData(J model);

    protected abstract K getAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }

    @Override
    public void createView() {
        // initAdapter creates mConReqBean and mCommonList, so it has to run before loadData or the
        // first refresh has no model to set a page on.
        initAdapter();
    }

    @Override
    public void loadData() {
        refresh();
    }

    protected void notifyDataSetChanged() {
        baseQuickAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mConReqBean = getConPageModel();
        mCommonList = new ArrayList<>();
        commonRv.setLayoutManager(getLayoutManager());
        commonSrl.setOnRefreshLoadMoreListener(this);
        // getDividerDecoration is called twice, so an override builds two objects and only the
        // second one is added; returning null adds no divider.
        if (getDividerDecoration() != null) {
            commonRv.addItemDecoration(getDividerDecoration());
        }
        baseQuickAdapter = getAdapter();
        // The empty page is placed inside commonSrl and appears when replaceData is given an empty
        // list.
        baseQuickAdapter.setEmptyView(getEmptyPage(), commonSrl);
        baseQuickAdapter.setHeaderAndEmpty(isHeaderEmptyView());
        commonRv.setAdapter(baseQuickAdapter);
        commonSrl.setEnableLoadMore(true);
        baseQuickAdapter.setOnItemClickListener(this);
    }

    protected boolean isHeaderEmptyView() {
        return true;
    }

    protected int getEmptyPage() {
        return R.layout.view_empty_page;
    }


    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration getDividerDecoration() {
        return new SpaceItemDecoration(
                ContextCompat.getColor(this, R.color.grey),
                DensityUtil.dp2px(this, 1), 0, 0
        );
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * 如果有特别需求，调用通用请求
     */
    public void refresh() {
        loadData(false);
    }


    /**
     * Example: a refresh sets page 1, and two later load mores send page 2 and then page 3.
     */
    private void loadData(boolean isMore) {
        this.isMore = isMore;
        if (!isMore) {
            //首次
            mConReqBean.setPageNum(1);
        } else {
            mConReqBean.setPageNum(mConReqBean.getPageNum() + 1);
        }
        getListData(mConReqBean);
    }

    /**
     * 请求返回数据为空
     */
    public void listLoadNotData() {
        ToastUtil.showShort("暂无数据");
    }

    /**
     * 加载分页数据
     *
     * @param ResultList
     */
    public void setCommonList(ResultList<T> ResultList) {
        if (!isMore) {
            // An empty first page clears the list, so the empty view shows; the no-more-data state
            // is left as it was.
            if (ResultList == null || ResultList.getList().size() == 0) {
                mCommonList.clear();
                finishRefresh();

            } else {
                mCommonList.clear();
                mCommonList.addAll(ResultList.getList());
                //是否加载更多
                if (ResultList.getPages() <= mConReqBean.getPageNum()) {
                    commonSrl.setNoMoreData(true);//加载完毕
                } else {
                    commonSrl.setNoMoreData(false);//还有更多
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(ResultList.getList());
            //是否加载更多
            if (ResultList.getPages() <= mConReqBean.getPageNum()) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }
        if (baseQuickAdapter != null) {
            // The whole list is passed each time, so the adapter always shows every page loaded
            // since the last refresh.
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    /**
     * 加载不分页数据
     *
     * @param cList
     */
    public void setCommonList(List<T> cList) {
        // Unpaged result. The flow is the same, but the flag comes from the result size compared
        // with getLimit(). With limit 20, 19 items pass true and 20 pass false.
        if (!isMore) {
            // The empty case mirrors the paged overload: the list is cleared and the empty view
            // shows.
            if (cList == null || cList.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(cList);
                //是否加载更多
                if (cList.size() < mConReqBean.getLimit()) {//不分页
                    commonSrl.setNoMoreData(true);
                } else {
                    commonSrl.setNoMoreData(false);
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(cList);
            //是否加载更多
            if (cList.size() < mConReqBean.getLimit()) {
                commonSrl.setNoMoreData(true);
            } else {
                commonSrl.setNoMoreData(false);
            }
            commonSrl.finishLoadMore();
        }
        if (baseQuickAdapter != null) {
            baseQuickAdapter.replaceData(mCommonList);
        }
    }


    /**
     * 关闭刷新状态
     */
    public void finishRefresh() {
        // Picks the spinner to stop from the pending request kind, so one call serves both the
        // refresh and the load-more paths.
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
            // Example: if page 3 fails, the page goes back to 2, so the next load more asks for
            // page 3 again.
            mConReqBean.setPageNum(mConReqBean.getPageNum() - 1);
        }
        finishRefresh();
        // Passing false marks the load more as failed; it runs after a failed refresh as well.
        commonSrl.finishLoadMore(false);
    }


}
