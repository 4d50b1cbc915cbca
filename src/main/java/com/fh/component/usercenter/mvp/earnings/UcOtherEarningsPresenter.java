/*
 * Fetches one page of other earnings through getOtherProfitList. It hands the unwrapped ResultList
 * to the view's onOtherEarningsLoaded, or the error message to onLoadFail.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.fh.component.usercenter.model.UcOtherModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;

/**
 * 收益明细-其他页面
 */
public class UcOtherEarningsPresenter extends BasePresenter<UcOtherEarningsHandle> {

    public void loadOtherEarnings(ConPageModel pageModel) {
        // The subscription is registered with the presenter's Rx manager and is not held in this
        // class.
        getRxManager().add(ApiConfig.getConfig().getOtherProfitList(pageModel)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        // The cast is unchecked: generics are erased, so a payload of another
                        // element type only fails later, when its items are read.
                        handleResult((HttpResult<ResultList<UcOtherModel>>) data);
                    }

                    public void handleResult(HttpResult<ResultList<UcOtherModel>> resultHttpListResult) throws Exception {
                        getView().onOtherEarningsLoaded(resultHttpListResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only the message reaches the view, and it may be null for exceptions
                        // that were built without one.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
