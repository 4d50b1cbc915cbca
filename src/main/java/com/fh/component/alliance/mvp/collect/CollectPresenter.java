/*
 * Runs the network calls behind the collect screen, loading a page of favorite goods and deleting
 * a set of them by id. Each request goes through RxHelper's scheduler transform, is wrapped in a
 * TransformObserver, and is registered with the presenter's Rx manager. Results and errors are
 * reported to the attached CollectHandle, with failures of both calls routed to onLoadFail.
 */
package com.fh.component.alliance.mvp.collect;

import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.util.Set;

import unnamed.AllianceApi;
import unnamed.UserManager;

public class CollectPresenter extends BasePresenter<CollectHandle> {

    /**
     * 获取数据
     */
    public void loadCollects(ConPageModel conPageModel) {
        getRxManager()
                .add(AllianceApi.getInstance().getFavoriteGoods(conPageModel)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object response) throws Exception {
                                HttpResult<ResultList<AllianceGoodsModel>> result = (HttpResult<ResultList<AllianceGoodsModel>>) response;
                                // The unwrapped page goes straight to the view, and no empty-list
                                // check is made here.
                                getView().onCollectLoaded(result.getData());
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                // Throwable.getMessage can be null, and the view receives it as it
                                // is.
                                getView().onLoadFail(throwable.getMessage());
                            }
                        }))
                );
    }


    public void removeCollects(Set<String> ids) {
        // Capacity 2 matches the two entries, the current user id and the id set.
        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        // The Set is put in as it is, and its encoding is left to deleteFavoriteGoods.
        params.put("ids", ids);

        getRxManager()
                .add(AllianceApi.getInstance().deleteFavoriteGoods(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object response) throws Exception {
                                // The response body is ignored, and reaching onSucceed is taken to
                                // mean the delete worked.
                                getView().onRemoveSucceed();
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                // Delete failures share onLoadFail with load failures, so the view
                                // cannot tell them apart by callback.
                                getView().onLoadFail(throwable.getMessage());
                            }
                        }))
                );
    }
}
