/*
 * Loads display ads for a named page and pushes the result to the attached UcAdHandle view. loadAd
 * sends a one-entry map to getDisplayAds and applies RxHelper's scheduler transform. It then adds
 * the subscription to the presenter's RxManager so the request is tracked with the presenter. On
 * success the untyped response is cast to HttpResult of AppAdModel, and its data goes straight to
 * showAd.
 */
package com.fh.component.usercenter.mvp.ad;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.AppAdModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;

public class UcAdPresenter extends BasePresenter<UcAdHandle> {

    public void loadAd(String page) {

        // The capacity of 1 matches the single page key put below.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put("page", page);

        getRxManager().add(ApiConfig.getConfig().getDisplayAds(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onSucceed(Object o) throws Exception {
                        // The listener hands over a plain Object, so the payload is cast here
                        // before its data can be read.
                        onAdResult((HttpResult<AppAdModel>) o);
                    }

                    public void onAdResult(HttpResult<AppAdModel> result) throws Exception {
                        // The data is passed to the view as returned, so showAd receives null if
                        // the response carries none.
                        getView().showAd(result.getData());
                    }
                })));
    }

}
