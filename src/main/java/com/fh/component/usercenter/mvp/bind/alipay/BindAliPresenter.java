/*
 * Sends the bind-Alipay request for the current user and reports the outcome to BindAliHandle.
 * bindAlipay builds a map of realName, alipayAccount and the logged-in userId. It subscribes to
 * bindAlipayAccount with the shared scheduler transform and registers the subscription with the
 * RxManager. A failure passes the exception message to onLoadFail, and a success calls
 * onBindSucceed without reading the response body.
 */
package com.fh.component.usercenter.mvp.bind.alipay;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.UserManager;

public class BindAliPresenter extends BasePresenter<BindAliHandle> {

    public void bindAlipay(String username, String account) {

        ArrayMap<String, String> map = new ArrayMap<>(5);
        map.put("realName", username);
        map.put("alipayAccount", account);
        // userId is read from UserManager at call time rather than passed in by the activity.
        map.put("userId", UserManager.getInstance().getUserId());

        getRxManager().add(ApiConfig.getConfig().bindAlipayAccount(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onFail(Throwable e) {
                        // getMessage can be null, and the view then receives null as the message.
                        getView().onLoadFail(e.getMessage());
                    }

                    @Override
                    public void onSucceed(Object o) throws Exception {
                        onBindResult((HttpResult) o);
                    }

                    // Whatever TransformObserver reports as success counts as bound, because the
                    // result payload is never inspected.
                    public void onBindResult(HttpResult result) throws Exception {
                        getView().onBindSucceed();
                    }
                })));

    }
}
