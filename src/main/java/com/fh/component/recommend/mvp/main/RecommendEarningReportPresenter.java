/*
 * Loads the current user's earning report and pushes it to the attached
 * RecommendEarningReportHandle view. The only request parameter is the user id. The response's
 * data goes to showEarningReport, and any failure goes to onLoadFail with the error message.
 */
package com.fh.component.recommend.mvp.main;

import android.util.ArrayMap;

import com.fh.component.recommend.model.EarningReportModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;
import unnamed.UserManager;

public class RecommendEarningReportPresenter extends BasePresenter<RecommendEarningReportHandle> {

    public void loadEarningReport() {
        // Capacity 1 fits the single userId entry. The id is read from UserManager on every call
        // rather than cached.
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(
                RecommendApiClient.getInstance().getEarningReport(params)
                        .compose(RxHelper.<HttpResult<EarningReportModel>>rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult<EarningReportModel>>(new ObserverListener<HttpResult<EarningReportModel>>() {

                            @Override
                            public void onSucceed(HttpResult<EarningReportModel> result) throws Exception {
                                // The data field is passed on as is, with no null check.
                                getView().showEarningReport(result.getData());
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                // getMessage can be null for exceptions created without a message.
                                getView().onLoadFail(throwable.getMessage());
                            }
                        })));
    }

}
