/*
 * Fetches one page of withdrawal records and reports it to a UcWithdrawRecordHandle view. The
 * request is built from the caller's ConPageModel and scheduled through RxHelper. Its subscription
 * is kept in getRxManager(). A success unwraps the HttpResult and passes the list on, and a
 * failure passes the exception message.
 */
package com.fh.component.usercenter.mvp.withdraw;

import com.fh.component.usercenter.model.WithdrawRecordModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;

/**
 * 我的
 */
public class UcWithdrawRecordPresenter extends BasePresenter<UcWithdrawRecordHandle> {

    /**
     * The page model is sent exactly as received, so paging state belongs to the caller.
     */
    public void loadRecords(ConPageModel conPageModel) {
        getRxManager()
                .add(ApiConfig.getConfig().getWithdrawRecords(conPageModel)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object data) throws Exception {
                                // This is an unchecked cast that assumes getWithdrawRecords
                                // delivers an HttpResult wrapping a ResultList of
                                // WithdrawRecordModel.
                                onRecordsLoaded((HttpResult<ResultList<WithdrawRecordModel>>) data);
                            }

                            public void onRecordsLoaded(HttpResult<ResultList<WithdrawRecordModel>> data) throws Exception {
                                getView().onListLoaded(data.getData());
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // The message may be null when the exception carries none.
                                getView().onLoadFail(e.getMessage());
                            }

                        })));
    }
}
