/*
 * Requests the current user's membership level data and passes it to VipLeverHandle.showLever, or
 * passes the error message to onLoadFail.
 */
package com.fh.component.discount.mvp.lever;

import android.util.ArrayMap;

import com.fh.component.discount.model.DiscountVipLever;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiClient;
import unnamed.UserManager;

public class VipLeverPresenter extends BasePresenter<VipLeverHandle> {
    public void fetchVipLever() {
        // The request body is a one-entry map holding only the user id from UserManager.
        ArrayMap requestBody = new ArrayMap(1);
        requestBody.put("userId", UserManager.getInstance().getUserId());
        // The subscription is added to the presenter's Rx manager rather than kept in a field.
        getRxManager().add(ApiClient
                .getInstance()
                .getVipLever(requestBody)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<DiscountVipLever>>() {

                    @Override
                    public void onSucceed(HttpResult<DiscountVipLever> result) throws Exception {
                        // The data is passed on with no null check, so showLever receives whatever
                        // the response holds.
                        getView().showLever(result.getData());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // The throwable's message may be null, and onLoadFail then receives null.
                        getView().onLoadFail(t.getMessage());
                    }
                })));

    }
}
