/*
 * Shows the user's alliance orders as a refreshable, paged list filtered by a status tab and a
 * search keyword. Selecting a tab or searching stores the filter in a field and calls refresh. The
 * base list class then gets a new request from getConPageModel and passes it to getListData, which
 * copies the stored keyword and status onto it before the presenter fetches. Results come back
 * through showOrders into the shared list, and tapping a row opens that order's goods detail.
 */
package com.fh.component.alliance.mvp.order;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceOrderAdapter;
import com.fh.component.alliance.model.AllianceOrderModel;
import com.fh.component.alliance.model.AllianceOrderRequest;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.welroria.common_network.ResultList;

import unnamed.KeyboardUtils;
import unnamed.RouterManager;
import unnamed.R;

@Route(path = "/alliance/activity/order")
public class MyOrderActivity extends CommonRefreshMvpActivity implements MyOrderHandle {
    @InjectPresenter
    MyOrderPresenter presenter;


    @BindView(3713)
    ClearEditText searchEt;

    /**
     * The tab position indexes this array, so the tab layout must hold at most five tabs, in the
     * same order as these status codes.
     */
    private static final String[] TAB_STATUSES = {"0", "1", "2", "3", "4"};

    @BindView(3955)
    XTabLayout xablayout;

    /**
     * Both filters stay null until the first search or tab selection, and until then they are sent
     * as null.
     */
    private String keyword;
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_my_order;
    }

    @Override
    public void createView() {
        super.createView();
        xablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                status = TAB_STATUSES[tab.getPosition()];
                MyOrderActivity.this.refresh();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        searchEt.setOnEditorActionListener((v, actionId, event) ->
                onSearchAction(v, actionId, event)
        );
        searchEt.setOnClearListener(() ->
                onSearchClear()
        );
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * Clearing the field runs the search again so the list drops the old keyword filter; the empty
     * text becomes the new keyword.
     */
    private void onSearchClear() {
        search();
    }

    private void search() {
        KeyboardUtils.hideSoftInput(searchEt);
        // The keyword is read only when a search runs, so typing without a search action does not
        // change the list.
        keyword = searchEt.getText().toString();
        refresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return createAdapter();
    }

    /**
     * createAdapter and createRequest are protected hooks that a subclass can override. loadOrders
     * casts the request to AllianceOrderRequest, so any override of createRequest must return that
     * type or a subclass of it.
     */
    protected AllianceOrderAdapter createAdapter() {
        return new AllianceOrderAdapter();
    }

    protected AllianceOrderRequest createRequest() {
        return new AllianceOrderRequest();
    }

    @Override
    public ConPageModel getConPageModel() {
        return createRequest();
    }

    @Override
    public void getListData(ConPageModel request) {
        loadOrders((AllianceOrderRequest) request);
    }

    protected void loadOrders(AllianceOrderRequest request) {
        request.setKeywords(keyword);
        request.setStatus(status);
        presenter.loadOrders(request);
    }

    @Override
    public void showOrders(ResultList<AllianceOrderModel> result) {
        setCommonList(result);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the shared list filled by setCommonList, so the adapter and that
        // list must stay in step.
        AllianceOrderModel order = (AllianceOrderModel) mCommonList.get(position);
        RouterManager.openGoodsDetail(order.getGoodsId());
    }

    @Override
    public void onLoadFail(String msg) {

    }
}
