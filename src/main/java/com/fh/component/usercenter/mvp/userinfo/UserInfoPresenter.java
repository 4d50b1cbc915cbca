/*
 * Loads the current user's profile and passes it to a UserInfoHandle view. loadUserInfo sends a
 * one-entry map holding the user id taken from UserManager, calls getUserInfo on the ApiConfig
 * client, and adds the subscription to the presenter's Rx manager. A success forwards the response
 * data to onUserInfoLoaded. A failure forwards the exception message to onUserInfoError.
 */
package com.fh.component.usercenter.mvp.userinfo;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.UserManager;

public class UserInfoPresenter extends BasePresenter<UserInfoHandle> {

    public void loadUserInfo() {
        ArrayMap<String,Object> param = new ArrayMap<>(1);
        // The id comes from the UserManager singleton each time this method is called, so the
        // request always targets whoever is stored as the current user at that moment.
        param.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(ApiConfig.getConfig().getUserInfo(param).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<FHUserInfoModel>>(new ObserverListener<HttpResult<FHUserInfoModel>>() {
                    @Override
                    public void onSucceed(HttpResult<FHUserInfoModel> result) throws Exception {
                        getView().onUserInfoLoaded(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // e.getMessage() can be null for exceptions built without a message.
                        getView().onUserInfoError(e.getMessage());
                    }
                })));
    }
}
