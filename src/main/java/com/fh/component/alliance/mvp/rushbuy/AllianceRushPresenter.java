/*
 * Fetches the goods for one round time and reports the result to the attached view. loadGoods
 * builds the request from the current user id and the given round time, then calls getPromptGoods.
 * It applies RxHelper's schedulers and registers the subscription with the presenter's RxManager.
 * On success the data list goes to showGoods; on failure the exception's message goes to
 * onLoadFail.
 */
package com.fh.component.alliance.mvp.rushbuy;

import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.util.List;

import unnamed.AllianceApi;
import unnamed.UserManager;

public class AllianceRushPresenter extends BasePresenter<AllianceRushHandle> {
    public void loadGoods(String roundTime) {
        // A capacity of two matches the two entries put below.
        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("roundTime", roundTime);
        getRxManager().add(AllianceApi.getInstance().getPromptGoods(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<AllianceGoodsModel>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<AllianceGoodsModel>> model) throws Exception {
                        handleResult(model);
                    }

                    // A separate step that onSucceed delegates to; it hands model.getData() to the
                    // view without checking it.
                    public void handleResult(HttpResult<List<AllianceGoodsModel>> model) throws Exception {
                        getView().showGoods(model.getData());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Only the throwable's message reaches the view, and it can be null for
                        // exceptions created without one.
                        getView().onLoadFail(t.getMessage());
                    }
                })));
    }
}
