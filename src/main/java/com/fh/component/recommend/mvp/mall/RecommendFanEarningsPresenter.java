/*
 * Requests one page of fans earnings, using the caller's page model as the request, and delivers
 * the resulting list to the attached MallFansEarningsHandle view. On success the page goes to
 * showEarnings. On failure the error message goes to onLoadFail, which the fragment turns into its
 * list's failure state.
 */
package com.fh.component.recommend.mvp.mall;

import com.fh.component.recommend.model.FansEarningModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;

public class RecommendFanEarningsPresenter extends BasePresenter<MallFansEarningsHandle>{

    public void loadFanEarnings(ConPageModel pageModel) {
        // The page model is sent as is, so any keywords set on a RequestOrderModel travel with it.
        getRxManager().add(RecommendApiClient.getInstance().getFanEarnings(pageModel)
                .compose(RxHelper.<HttpResult<ResultList<FansEarningModel>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ResultList<FansEarningModel>>>(new ObserverListener<HttpResult<ResultList<FansEarningModel>>>() {

                    @Override
                    public void onSucceed(HttpResult<ResultList<FansEarningModel>> result) throws Exception {
                        getView().showEarnings(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
