/*
 * Requests one page of team earnings with the caller's page model and delivers it to the attached
 * MallTeamEarningsHandle view. On success the list goes to showTeamEarnings, and on failure the
 * throwable's message goes to onLoadFail.
 */
package com.fh.component.recommend.mvp.mall;

import com.fh.component.recommend.model.TeamEarningsModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;

public class RecommendTeamEarningsPresenter extends BasePresenter<MallTeamEarningsHandle>{


    public void loadTeamEarnings(ConPageModel pageModel) {
        // The subscription is added to the presenter's Rx manager, and the stream passes through
        // the shared RxHelper scheduler transformer before subscribing.
        getRxManager().add(RecommendApiClient.getInstance().getTeamEarnings(pageModel)
                .compose(RxHelper.<HttpResult<ResultList<TeamEarningsModel>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ResultList<TeamEarningsModel>>>(new ObserverListener<HttpResult<ResultList<TeamEarningsModel>>>() {

                    @Override
                    public void onSucceed(HttpResult<ResultList<TeamEarningsModel>> result) throws Exception {
                        getView().showTeamEarnings(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // The message may be null when the throwable carries none.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
