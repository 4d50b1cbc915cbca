/*
 * Shows a searchable, paged list of fans earnings. The refresh-list base asks for a page model, an
 * adapter and data loads. This class supplies a RequestOrderModel, an adapter whose header holds a
 * search box, and a presenter call. The presenter returns rows through showEarnings or errors
 * through onLoadFail. A search writes the typed keywords into the inherited request model and
 * refreshes the list.
 */
package com.fh.component.recommend.mvp.mall;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.recommend.adapter.MallFansEarningAdapter;
import com.fh.component.recommend.model.FansEarningModel;
import com.fh.component.recommend.model.RequestOrderModel;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common_network.ResultList;

import com.fh.component.recommend.R;
import unnamed.KeyboardUtils;

public class MallFansEarningFragment extends CommonRefreshMvpFragment
        implements MallFansEarningsHandle{

    @InjectPresenter
    RecommendFanEarningsPresenter presenter;

    private ClearEditText searchEdit;

    @Override
    public void getListData(ConPageModel pageModel) {
        // The cast relies on getConPageModel returning a RequestOrderModel. Changing one without
        // the other raises a ClassCastException here.
        requestFansEarnings((RequestOrderModel) pageModel);
    }

    @Override
    public ConPageModel getConPageModel() {
        return createOrderModel();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return createFansAdapter();
    }

    public static MallFansEarningFragment newInstance() {
        return new MallFansEarningFragment();
    }

    @Override
    public void initView(View view) {
    }

    protected MallFansEarningAdapter createFansAdapter() {
        MallFansEarningAdapter fansAdapter = new MallFansEarningAdapter();
        fansAdapter.addHeaderView(createHeaderView());
        return fansAdapter;
    }

    private View createHeaderView() {
        // Passing commonRv as parent with attachToRoot false gives the header the list's layout
        // parameters without adding it to the list directly. The adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.recommend_header_search, commonRv, false);
        // searchEdit is set only here, so search depends on the adapter having been created first.
        searchEdit = headerView.findViewById(R.id.search_et);
        searchEdit.setOnEditorActionListener((v,actionId,event)->this.onEditorAction(v, actionId, event));

        searchEdit.setOnClearListener(() -> this.onClearClick());

        return headerView;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed. Other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void onClearClick() {
        search();
    }

    private void search() {
        KeyboardUtils.hideSoftInput(searchEdit);
        ((RequestOrderModel) conReqBean).setKeywords(searchEdit.getText().toString());
        refresh();
    }

    protected RequestOrderModel createOrderModel() {
        return new RequestOrderModel();
    }

    protected void requestFansEarnings(RequestOrderModel model) {
        presenter.loadFanEarnings(model);
    }

    @Override
    public void showEarnings(ResultList<FansEarningModel> result) {
        setCommonList(result);
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }
}
