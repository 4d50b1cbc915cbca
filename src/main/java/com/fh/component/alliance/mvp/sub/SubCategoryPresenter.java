/*
 * Runs the sub-category screen's two network loads: a goods list built from a request the caller
 * supplies, and a single top item looked up by cid and code plus the current user's level. Both
 * loads use the same chain. They build the request, apply RxHelper's scheduler transformer, and
 * subscribe a TransformObserver whose listener passes either the unwrapped data or the error
 * message to the SubCategoryHandle view. The subscription is then added to the presenter's Rx
 * manager.
 */
package com.fh.component.alliance.mvp.sub;

import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.fh.component.alliance.model.AllianceRequestList;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.UserManager;
import unnamed.AllianceApi;

/**
 * 二级分类
 *
 */
public class SubCategoryPresenter extends BasePresenter<SubCategoryHandle> {

    public void loadGoods(AllianceRequestList allianceRequestList) {
        getRxManager().add(AllianceApi.getInstance()
                .listGoods(allianceRequestList)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        // The listener receives an untyped Object, and this unchecked cast assumes
                        // listGoods yields HttpResult<ResultList<AllianceGoodsModel>>; any other
                        // type throws ClassCastException inside onSucceed.
                        handleResult((HttpResult<ResultList<AllianceGoodsModel>>) o);
                    }

                    public void handleResult(HttpResult<ResultList<AllianceGoodsModel>> model) throws Exception {
                        getView().showGoods(model.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Both loads report errors through onLoadFail, so the view cannot tell
                        // which request failed. Only the throwable's message is passed, and that
                        // message may be null.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }

    public void loadNo1Model(String cid, String code) {
        // Capacity 3 matches the three keys put below. The level is read from UserManager at call
        // time, so a change of level affects only later requests.
        ArrayMap<String, String> params = new ArrayMap<>(3);
        params.put("cid", cid);
        params.put("level", UserManager.getInstance().getLevel());
        params.put("code", code);
        getRxManager().add(AllianceApi.getInstance()
                .getDailyTopOne(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult<AllianceNo1Model>) o);
                    }

                    public void handleResult(HttpResult<AllianceNo1Model> model) throws Exception {
                        getView().showNo1Model(model.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
