/*
 * Loads a page of earnings through getProfitList for any UserEarningHandle view. On success it
 * delivers the ResultList taken out of the HttpResult wrapper, and on failure it passes the
 * exception message through onLoadFail.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;

public class UserEarningPresenter extends BasePresenter<UserEarningHandle> {

    public void loadEarnings(ConPageModel pageModel) {
        getRxManager().add(ApiConfig.getConfig().getProfitList(pageModel)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        // The cast is unchecked; because generics are erased, a wrong element type
                        // only surfaces when the list items are used.
                        handleResult((HttpResult<ResultList<BuyEarningsModel>>) data);
                    }

                    public void handleResult(HttpResult<ResultList<BuyEarningsModel>> resultHttpListResult) throws Exception {
                        // Forwards only the data payload; no other field of HttpResult is
                        // inspected here.
                        getView().onEarningsLoaded(resultHttpListResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
