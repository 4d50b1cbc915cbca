/*
 * Requests one ticket detail by catalog id and forwards the response data to a TicketDetailHandle
 * view. Unlike the category load, it keeps no cached copy, so every failure goes straight to
 * onLoadFail.
 */
package com.fh.component.discount.mvp.detail.ticket;

import android.util.ArrayMap;

import com.fh.component.discount.model.FCTicket;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiClient;

public class TicketPresenter extends BasePresenter<TicketDetailHandle> {


    public void loadTicket(String catalogId) {
        ArrayMap<String, Object> param = new ArrayMap<>(1);
        // The catalog id is sent as given, with no null or empty check here.
        param.put("catalogId", catalogId);
        getRxManager().add(ApiClient.getInstance().getTicketDetail(param)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(
                        new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object result) throws Exception {
                                // Cast to a raw HttpResult as in the category load. The ticket
                                // data is then passed to showTicket without a null check.
                                handleTicketResult((HttpResult) result);
                            }

                            public void handleTicketResult(HttpResult<FCTicket> result) throws Exception {
                                getView().showTicket(result.getData());
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // The throwable's message is passed as it is and may be null.
                                getView().onLoadFail(e.getMessage());
                            }
                        })
                )
        );
    }
}
