/*
 * Fetches the app configuration with an empty parameter map and hands the outcome to the attached
 * ConfigHandle view. On success the view gets the response data, and on failure it gets the error
 * message. The subscription is added to the presenter's Rx manager, and the scheduler helper is
 * composed in before subscribing.
 */
package com.zalveren.cpx.mvp;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.AppConfigModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AllianceApi;

public class ConfigPresenter extends BasePresenter<ConfigHandle> {
    public void loadConfig() {
        getRxManager().add(AllianceApi.getInstance()
                .getConfigData(new ArrayMap<>())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {

                    @Override
                    public void onSucceed(Object o) throws Exception {
                        // The cast is unchecked. A result of another type fails here with a
                        // ClassCastException when onConfigLoaded touches it.
                        onConfigLoaded((HttpResult<AppConfigModel>) o);
                    }

                    public void onConfigLoaded(HttpResult<AppConfigModel> appConfigBeanHttpResult) throws Exception {
                        // getData is passed on as is, so the view must cope with a null config.
                        getView().showConfig(appConfigBeanHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // The message may be null for exceptions created without one.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
