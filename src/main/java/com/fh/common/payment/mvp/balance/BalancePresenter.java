/*
 * Requests the current user's account balance and reports it to the attached view. loadBalance
 * sends the user id from UserManager to PayService, runs the call through the shared scheduler
 * helper and registers the subscription with the presenter's RxManager.
 */
package com.fh.common.payment.mvp.balance;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.PayService;
import unnamed.UserManager;

public class BalancePresenter extends BasePresenter<BalanceHandle> {

    public void loadBalance() {
        ArrayMap<String,String> params =new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(
                PayService
                .getInstance()
                .getBalance(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        // The listener receives an untyped object, so the result is cast to the
                        // balance response type; the view gets only the data payload, never the
                        // wrapper.
                        handleBalanceResult((HttpResult<FHUserInfoModel>) o);
                    }

                    public void handleBalanceResult(HttpResult<FHUserInfoModel> o) throws Exception {
                        getView().onBalanceLoaded(o.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onBalanceError(throwable.getMessage());
                    }
                }))
        );
    }
}
