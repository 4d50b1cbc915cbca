/*
 * Fetches one page of tickets for a DiscountPageModel and delivers the list to
 * DiscountMyTicketHandle.showTickets, or the error message to onLoadFail.
 */
package com.fh.component.discount.mvp.myticket;

import com.fh.component.discount.model.DiscountPageModel;
import com.fh.component.discount.model.TicketStatusModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiClient;

public class DiscountPresenter extends BasePresenter<DiscountMyTicketHandle> {

    /**
     * 获取 卡券列表
     *
     * @param pageModel:页码信息
     */
    public void requestTickets(DiscountPageModel pageModel) {
        // The page model itself is sent as the request, so its type and status shape the query.
        // The subscription is added to the presenter's Rx manager.
        getRxManager().add(ApiClient.getInstance().getTickets(pageModel)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<ResultList<TicketStatusModel>>>() {
                    @Override
                    public void onSucceed(HttpResult<ResultList<TicketStatusModel>> result) throws Exception {
                        // The data is passed on unchecked; the fragment's showTickets hands it
                        // straight to setCommonList.
                        getView().showTickets(result.getData());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // The view receives the throwable's message, which can be null.
                        getView().onLoadFail(t.getMessage());
                    }
                })));
    }
}
