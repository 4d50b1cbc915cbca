/*
 * Serves both the fans and the team earnings fragments. loadFans requests getMallProfitList and
 * loadTeam requests getTeamProfitList, each for the page in the given ConPageModel. Both paths
 * unwrap the HttpResult the same way and call onEarningsLoaded, or onLoadFail with the exception
 * message, on the attached UserEarningHandle.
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

public class UserFansPresenter extends BasePresenter<UserEarningHandle> {

    public void loadFans(ConPageModel pageModel) {
        // Request for the fans tab, registered with the presenter's Rx manager.
        getRxManager().add(ApiConfig.getConfig().getMallProfitList(pageModel)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        // The cast is unchecked; because generics are erased, a payload of another
                        // element type only fails when its items are read.
                        handleResult((HttpResult<ResultList<BuyEarningsModel>>) data);
                    }

                    public void handleResult(HttpResult<ResultList<BuyEarningsModel>> resultHttpListResult) throws Exception {
                        getView().onEarningsLoaded(resultHttpListResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The message may be null, and the base fragment passes it straight to its
                        // toast.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

    public void loadTeam(ConPageModel pageModel) {
        // Same flow as loadFans, differing only in the API call, so any change to result handling
        // has to be made in both methods.
        getRxManager().add(ApiConfig.getConfig().getTeamProfitList(pageModel)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        handleResult((HttpResult<ResultList<BuyEarningsModel>>) data);
                    }

                    public void handleResult(HttpResult<ResultList<BuyEarningsModel>> resultHttpListResult) throws Exception {
                        getView().onEarningsLoaded(resultHttpListResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
