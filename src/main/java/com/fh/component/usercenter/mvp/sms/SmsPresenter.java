/*
 * Requests an SMS code for a phone number and reports the result to the attached SmsHandle view.
 * sendSmsCode puts the phone and type into a parameter map and calls sendSmsCode on the ApiConfig
 * client. It composes the call with RxHelper's scheduler helper and adds the subscription to the
 * presenter's Rx manager. A success calls onSmsSent without reading the returned body, and a
 * failure passes the exception message to onSmsError.
 */
package com.fh.component.usercenter.mvp.sms;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;

public class SmsPresenter extends BasePresenter<SmsHandle> {

    public void sendSmsCode(String phone, final int type) {
        ArrayMap<String,Object> param = new ArrayMap<>(2);
        param.put("phone", phone);
        param.put("type", type);
        getRxManager().add(ApiConfig.getConfig().sendSmsCode(param).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<FHUserModel>>(new ObserverListener<HttpResult<FHUserModel>>() {
                    @Override
                    public void onSucceed(HttpResult<FHUserModel> result) throws Exception {
                        getView().onSmsSent();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Exceptions without a message give null here, so onSmsError can receive a
                        // null string.
                        getView().onSmsError(e.getMessage());
                    }
                })));
    }
}
