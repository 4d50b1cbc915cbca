/*
 * Sends a link text to the link API and reports the result to the attached UcLinkHandle view,
 * either as the returned model or as a failure message.
 */
package com.fh.component.usercenter.mvp.link;

import android.util.ArrayMap;

import com.fh.component.usercenter.model.UcLinkModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import unnamed.UserManager;

public class UcLinkPresenter extends BasePresenter<UcLinkHandle> {

    public void requestLink(String linkStr) {
        // The capacity of 2 matches the two parameters put into the map below: the current user id
        // and the raw content.
        ArrayMap params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("content", linkStr);
        // The subscription is added to the presenter's Rx manager so it can be disposed along with
        // it. The shared helper transformer sets the schedulers for the request.
        getRxManager().add(ApiConfig.getConfig().getUcLink(params).compose(RxHelper.<HttpResult<UcLinkModel>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<UcLinkModel>>() {
                    @Override
                    public void onSucceed(HttpResult<UcLinkModel> httpResult) throws Exception {
                        // Only the data payload is passed on to showLink, and the wrapper's other
                        // fields are not used here.
                        getView().showLink(httpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only the exception message reaches the view, which closes its dialog
                        // with it and clears any earlier result.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
