/*
 * Asks the server whether an app update is available and passes the answer to an AppUpdateHandle
 * view. checkAppUpdate fills one parameter map with the installed version code, the fixed type,
 * the current user id, and the phone type and system version from DeviceUtil. It sends the map
 * through the ApiConfig client and adds the subscription to the presenter's Rx manager. A success
 * forwards the response data, and a failure uses BaseView's onLoadFail, because AppUpdateHandle
 * declares no error callback of its own.
 */
package com.fh.component.usercenter.mvp.update;

import android.util.ArrayMap;

import com.fh.component.usercenter.model.AppUpdateModel;
import com.welroria.common.app.BaseApp;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.DeviceUtil;
import unnamed.UserManager;

public class AppUpdatePresenter extends BasePresenter<AppUpdateHandle> {
    public void checkAppUpdate() {
        // Capacity 2 is only an initial sizing hint, and the ArrayMap grows to hold the five
        // entries put below.
        ArrayMap<String, Object> param = new ArrayMap<>(2);
        // versionCode is the installed package's; type is sent as the fixed value 1.
        param.put("versionCode", DeviceUtil.getVersionCode(BaseApp.getAppContext()));
        param.put("type", 1);
        // The user id is read from UserManager at call time, so an update check done before login
        // sends whatever UserManager holds then.
        param.put("userId", UserManager.getInstance().getUserId());
        param.put("phoneType", DeviceUtil.getPhoneType());
        param.put("systemVersion", DeviceUtil.getSystemVersion());
        getRxManager().add(ApiConfig.getConfig().checkAppUpdate(param).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<AppUpdateModel>>(new ObserverListener<HttpResult<AppUpdateModel>>() {
                    @Override
                    public void onSucceed(HttpResult<AppUpdateModel> result) throws Exception {
                        // result.getData() goes to the view as it is, with no check here, so any
                        // null handling belongs to onAppUpdateLoaded.
                        getView().onAppUpdateLoaded(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
