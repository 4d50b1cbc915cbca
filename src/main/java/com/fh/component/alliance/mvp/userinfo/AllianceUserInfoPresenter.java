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
        ArrayMap<String, String> hashMap = new ArrayMap<>(1);
        hashMap.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(AllianceApi.getInstance()
                .getUserInfo(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult<FHUserInfoModel>) o);
                    }

                    public void handleResult(HttpResult<FHUserInfoModel> fhUserInfoModelHttpResult) throws Exception {
                        resultCallback.complete("1");
                        getView().userInfoData(fhUserInfoModelHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        resultCallback.complete("0");
                        getView().userInfoFail(throwable.getMessage());
                    }
                })));
    }
}
