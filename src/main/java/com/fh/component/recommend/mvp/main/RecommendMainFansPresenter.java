/*
 * Fetches the main fans data for the current user and delivers it to the attached
 * RecommendMainFansHandle view, the same way the earning-report presenter works. It sends one
 * userId parameter and uses the shared scheduler transformer. On success the data goes to
 * showMainFans, and on failure the error message goes to onLoadFail.
 */
package com.fh.component.recommend.mvp.main;

import android.util.ArrayMap;

import com.fh.component.recommend.model.MainFansModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;
import unnamed.UserManager;

public class RecommendMainFansPresenter extends BasePresenter<RecommendMainFansHandle> {

    public void loadMainFans() {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("userId", UserManager.getInstance().getUserId());
        // The subscription is registered with the presenter's Rx manager instead of being held
        // locally.
        getRxManager().add(
                RecommendApiClient.getInstance().getMainFans(params)
                        .compose(RxHelper.<HttpResult<MainFansModel>>rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult<MainFansModel>>(new ObserverListener<HttpResult<MainFansModel>>() {

                            @Override
                            public void onSucceed(HttpResult<MainFansModel> result) throws Exception {
                                // result.getData() reaches the view unchecked, so showMainFans
                                // must cope with a null model.
                                getView().showMainFans(result.getData());
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                getView().onLoadFail(throwable.getMessage());
                            }
                        })));

    }
}
