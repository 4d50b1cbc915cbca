/*
 * Loads the withdrawal page data and submits withdrawal requests for the logged-in user, reporting
 * back to a UcWithdrawHandle view. Both methods take the user id from UserManager, apply
 * RxHelper's scheduler transform, and register the subscription with getRxManager(). On success
 * the untyped payload is cast to HttpResult and handed to the view. On failure the exception
 * message goes to onLoadFail.
 */
package com.fh.component.usercenter.mvp.withdraw;

import android.util.ArrayMap;

import com.fh.component.usercenter.model.WithdrawalModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.UserManager;

/**
 * 我的
 */
public class UcWithdrawPresenter extends BasePresenter<UcWithdrawHandle> {

    /**
     * 获取提现信息
     */
    public void loadWithdrawalInfo() {
        // The initial capacity is only a sizing hint, since ArrayMap grows as entries are added.
        ArrayMap<String, Object> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(ApiConfig.getConfig().getWithdrawalPageInfo(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
            @Override
            public void onSucceed(Object data) throws Exception {
                // This is an unchecked cast that relies on getWithdrawalPageInfo delivering an
                // HttpResult carrying a WithdrawalModel; the view receives only the inner data.
                onWithdrawalInfoLoaded((HttpResult<WithdrawalModel>) data);
            }

            public void onWithdrawalInfoLoaded(HttpResult<WithdrawalModel> data) throws Exception {
                getView().onWithdrawalLoaded(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                // Throwable.getMessage() can return null, so the view must cope with a null
                // message.
                getView().onLoadFail(e.getMessage());
            }

        })));
    }

    /**
     * 提交提现信息
     */
    public void submitWithdrawal(String channel, String amount) {
        ArrayMap<String, Object> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("channel", channel);
        // The amount is passed as the caller's string, with no parsing or range check in this
        // method.
        params.put("amount", amount);
        getRxManager().add(ApiConfig.getConfig().createWithdrawal(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
            @Override
            public void onSucceed(Object data) throws Exception {
                onWithdrawalSubmitted((HttpResult) data);
            }

            public void onWithdrawalSubmitted(HttpResult data) throws Exception {
                // The response body is ignored, so the view learns only that the request
                // succeeded.
                getView().onWithdrawApplied();
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }

        })));
    }
}
