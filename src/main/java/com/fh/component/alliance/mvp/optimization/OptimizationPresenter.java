/*
 * Loads the alliance home page header and pages of featured goods for the view. The header path
 * keeps a JSON copy of the last successful response in the app cache under the key home. When the
 * request fails it falls back to that copy, so a failure only reaches the view as an error when
 * nothing was ever cached. The goods path has no such fallback and reports each failure directly.
 */
package com.fh.component.alliance.mvp.optimization;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.welroria.common.app.BaseApp;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.Gsons;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AllianceApi;
import unnamed.ObjectUtils;

public class OptimizationPresenter extends BasePresenter<OptimizationHandle> {
    public void loadMain() {
        getRxManager().addSubscription(AllianceApi.getInstance()
                .getHomePageUpgrades(new ArrayMap(1))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        onMainResult((HttpResult<AllianceMainModel>) data);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Example: on a first launch with no network there is no cached JSON, so
                        // this is null and the error is shown. After one successful load, the same
                        // failure shows the stored model instead.
                        AllianceMainModel model = getCachedMain();
                        if (ObjectUtils.isNull(model)) {
                            getView().onLoadFail(t.getMessage());
                        }else{
                            getView().showMain(model);
                        }
                    }
                })));
    }

    public void onMainResult(HttpResult<AllianceMainModel> result) throws Exception {
        AllianceMainModel data = result.getData();
        // The model is shown first and then cached, so the cache holds the last model that reached
        // the view.
        getView().showMain(data);
        cacheMain(data);
    }

    private void cacheMain(AllianceMainModel model){
        String json = Gsons.getInstance().toJson(model);
        BaseApp.getCache().put("home", json);
    }

    private AllianceMainModel getCachedMain(){
        String json = BaseApp.getCache().getAsString("home");
        // A missing key and an empty string both mean there is nothing cached, and loadMain is
        // told so by a null return.
        if (TextUtils.isEmpty(json)){
            return null;
        }else{
            return Gsons.getInstance().fromJson(json, AllianceMainModel.class);
        }
    }

    /**
     * The caller builds the paging request, and it is sent unchanged.
     */
    public void loadGoods(ConPageModel request) {
        getRxManager().addSubscription(AllianceApi.getInstance()
                .getExplosiveGoods(request)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        onGoodsResult((HttpResult<ResultList<AllianceGoodsModel>>) data);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        getView().onLoadFail(t.getMessage());
                    }
                })));
    }

    public void onGoodsResult(HttpResult<ResultList<AllianceGoodsModel>> result) throws Exception {
        getView().showGoods(result.getData());
    }
}
