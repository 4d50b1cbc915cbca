/*
 * Sends the user's privacy setting to the server and reports the outcome to the attached view.
 * updatePrivateOrder builds a form from the current user id and the requested state, applies the
 * shared RxHelper scheduler transformer, and registers the resulting subscription with the
 * presenter's Rx manager. On success the view's onSucceed is called without reading the response
 * body; on failure the throwable's message goes to onLoadFail.
 */
package com.fh.component.usercenter.mvp.setting;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.common.presenter.SucceedHandle;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.UserManager;

public class SettingPresenter extends BasePresenter<SucceedHandle> {
    public void updatePrivateOrder(String privateOrder) {
        // The capacity of 2 matches the two keys put below.
        ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("state", privateOrder);

        getRxManager().add(ApiConfig.getConfig()
                .updateUserPrivate(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object result) throws Exception {
                        handleResult((HttpResult) result);
                    }

                    @Override
                    public void onFail(Throwable th) {
                        // A throwable with no message passes null to the view.
                        getView().onLoadFail(th.getMessage());
                    }

                    public void handleResult(HttpResult responseBody) throws Exception {
                        // The HttpResult is not inspected, so any response the observer delivers
                        // as success counts as saved.
                        getView().onSucceed();
                    }
                })));
    }
}
