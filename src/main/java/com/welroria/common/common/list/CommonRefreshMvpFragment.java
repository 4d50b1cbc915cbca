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

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import unnamed.ColorUtils;
import unnamed.ContextScrollListener;
import unnamed.SpaceItemDecoration;
import unnamed.DensityUtils;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshEvent2;

/**
 * Fragment form of the same paged list. Setup happens in loadData, and there is no unpaged
 * setCommonList and no item-click handling.
 */
public abstract class CommonRefreshMvpFragment<T, K extends BaseQuickAdapter, J extends ConPageModel> extends BaseMvpFragment implements RefreshLoadMoreListener {


    @BindView(3084)
    public RecyclerView commonRv;
    @BindView(3313)
    public SmartRefreshLayout commonSrl;


    protected List<T> mCommonList;

    protected K adapter;
    protected J conReqBean;
    /**
     * Protected here, so subclasses can see whether the pending result is a load more.
     */
    protected boolean isMore;


    @Override
    public int getLayoutId() {
        return R.LayoutRes.common_refresh_list;
    }


    @Override
    public void loadData() {
        // initAdapter runs on every loadData call. Each call builds a new list, model and adapter
        // and adds another decoration and scroll listener.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        conReqBean = getConPageModel();
        mCommonList = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Returning null from getLayoutManager leaves commonRv's current layout manager in place.
        if (layoutManager != null) {
            commonRv.setLayoutManager(layoutManager);
        }
        commonSrl.oĀ00000o(this);
        if (getDividerDecoration() != null) {
            commonRv.addItemDecoration(getDividerDecoration());
        }
        adapter = getAdapter();
        // The empty layout is fixed here; there is no getEmptyPage hook as in the activity.
        adapter.setEmptyView(R.LayoutRes.view_empty_page, commonSrl);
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
                ColorUtils.getColor(mContext, R.ColorRes.grey),
                DensityUtils.dp2px(mContext, 1), 0, 0);
    }


    protected abstract J getConPageModel();


    protected abstract void getListData(J model);

    protected abstract K getAdapter();


    @Override
    public void onLoadMore(RefreshEvent2 refreshEvent2) {
        loadPage(true);
    }

    @Override
    public void onRefresh(RefreshEvent2 refreshEvent2) {
        refresh();
    }


    /**
     * 如果有特别需求，调用通用请求
     */
    protected void refresh() {
        loadPage(false);
    }

    private void loadPage(boolean isMore) {
        // Refresh sets page 1 and load more adds one, on the same model instance: 1, then 2, then
        // 3.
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

        // A refresh replaces the list and a load more appends. The load-more branch expects a
        // non-null result. With getPages() 3, pageNum 3 passes true and pageNum 2 passes false.
        if (!isMore) {
            if (ResultList == null || ResultList.getList().size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(ResultList.getList());
                //是否加载更多
                if (ResultList.getPages() <= conReqBean.getPageNum()) {
                    commonSrl.oă0000o(true);//加载完毕
                } else {
                    commonSrl.oă0000o(false);//还有更多
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(ResultList.getList());
            //是否加载更多
            if (ResultList.getPages() <= conReqBean.getPageNum()) {
                commonSrl.oă0000o(true);
            } else {
                commonSrl.oă0000o(false);
            }
            commonSrl.Ooā0000Oo();
        }
        if (adapter != null) {
            // The adapter always receives the whole accumulated list.
            adapter.replaceData(mCommonList);
        }


    }


    public void finishRefresh() {
        // Picks the call from isMore, matching the request that was last started.
        if (isMore) {
            commonSrl.Ooā0000Oo();
        } else {
            commonSrl.Ā();
        }
    }


    /**
     * 网络请求返回错误
     *
     * @param msg
     */
    public void onDataFail(String msg) {
        ToastUtil.showShort(msg);
        finishRefresh();
        commonSrl.oOĄ0000oO(false);
    }


}
