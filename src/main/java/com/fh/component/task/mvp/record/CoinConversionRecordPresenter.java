/*
 * Fetches one page of coin exchange records from TaskHttpClient using the paging model the screen
 * supplies. It hands either the page or the error message to the attached
 * CoinConversionRecordHandle.
 */
package com.fh.component.task.mvp.record;

import com.fh.component.task.api.TaskHttpClient;
import com.fh.component.task.model.CoinConversionModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

public class CoinConversionRecordPresenter extends BasePresenter<CoinConversionRecordHandle> {

    public void obtainRecordList(ConPageModel param) {
        // The subscription is added to the presenter's Rx manager, and the shared scheduler
        // transformer is applied before subscribing.
        getRxManager().add(TaskHttpClient.getInstance().exchangeRecords(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult<ResultList<CoinConversionModel>>>() {
                    @Override
                    public void onSucceed(HttpResult<ResultList<CoinConversionModel>> result) throws Exception {
                        // The page result is passed on as returned; errors go to onLoadFail.
                        getView().onExchangeRecords(result.getData());
                    }

                    @Override
                    public void onFail(Throwable error) {
                        // Only the error's message string reaches the view.
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }
}
