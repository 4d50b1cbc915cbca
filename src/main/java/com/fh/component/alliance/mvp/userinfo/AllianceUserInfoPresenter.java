/*
 * Reloads the current user's profile by user id and reports the outcome twice: a status string
 * goes to the JavaScript bridge callback, and the model or error goes to the
 * AllianceUserInfoHandle view.
 */
package com.fh.component.alliance.mvp.userinfo;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import wendu.dsbridge.CompletionHandler;
import unnamed.UserManager;
import unnamed.AllianceApi;

public class AllianceUserInfoPresenter extends BasePresenter<AllianceUserInfoHandle> {
    public void loadUserInfo(CompletionHandler<String> resultCallback) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(AllianceApi.getInstance()
                .getUserInfo(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult<FHUserInfoModel>) o);
                    }

                    public void handleResult(HttpResult<FHUserInfoModel> result) throws Exception {
                        // The bridge callback is completed with "1" before the view is updated.
                        // The page therefore already has its answer even if showing the data
                        // throws afterwards.
                        resultCallback.complete("1");
                        getView().userInfoData(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // On failure the callback gets "0", the counterpart of "1" on success, so
                        // the page sees one of those two strings. The view gets only the
                        // throwable's message, which may be null.
                        resultCallback.complete("0");
                        getView().userInfoFail(throwable.getMessage());
                    }
                })));
    }
}
