package com.fh.component.alliance.mvp.userinfo;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ResultCallback;
import unnamed.UserManager;
import unnamed.AllianceApi;

public class AllianceUserInfoPresenter extends BasePresenter<AllianceUserInfoHandle> {
    public void loadUserInfo(ResultCallback<String> resultCallback) {
        ArrayMap<String, String> hashMap = new ArrayMap<>(1);
        hashMap.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(AllianceApi.getInstance()
                .getUserInfo(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult<FHUserInfoModel>) o);
                    }

                    public void handleResult(HttpResult<FHUserInfoModel> fhUserInfoModelHttpResult) throws Exception {
                        resultCallback.onResult("1");
                        getView().userInfoData(fhUserInfoModelHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        resultCallback.onResult("0");
                        getView().userInfoFail(throwable.getMessage());
                    }
                })));
    }
}
