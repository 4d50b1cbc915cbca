/*
 * Fetches one page of the user's orders using the filters already set on the request. It delivers
 * the page to the view, or passes the failure message to the view's error callback. The call runs
 * through the shared scheduler helper and is tracked by the presenter's subscription manager.
 */
package com.fh.component.alliance.mvp.order;

import com.fh.component.alliance.model.AllianceOrderModel;
import com.fh.component.alliance.model.AllianceOrderRequest;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AllianceApi;

public class MyOrderPresenter extends BasePresenter<MyOrderHandle> {
    public void loadOrders(AllianceOrderRequest request) {
        getRxManager().addSubscription(AllianceApi.getInstance()
                .getMyGoodsOrders(request)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        // The cast relies on the API answering with this nested result type; the
                        // page is passed on to the view without filtering.
                        onOrdersResult((HttpResult<ResultList<AllianceOrderModel>>) data);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        getView().onLoadFail(t.getMessage());
                    }
                })));
    }

    public void onOrdersResult(HttpResult<ResultList<AllianceOrderModel>> result) throws Exception {
        getView().showOrders(result.getData());
    }
}
