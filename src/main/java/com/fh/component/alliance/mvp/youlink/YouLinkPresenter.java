/*
 * Loads the guessed-like goods list for a YouLinkHandle view. The request gets the cached goods id
 * and goes through AllianceApi with RxHelper scheduling, and its subscription is added to the
 * RxManager. Success hands the data to showGoodsList; failure passes the error message to
 * onLoadFail.
 */
package com.fh.component.alliance.mvp.youlink;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.YouLinkRequestModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.util.List;

import unnamed.AllianceApi;
import unnamed.AppConfigCache;

public class YouLinkPresenter extends BasePresenter<YouLinkHandle>
{
    public void loadGoods(YouLinkRequestModel requestBody)
    {
        // Overwrites any goods id the caller set on the request.
        requestBody.setGoodsId(AppConfigCache.getInstance().getGoodsId());
        getRxManager().add(AllianceApi.getInstance()
                .guessLikeGoods(requestBody)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener()
                {
                    @Override
                    public void onSucceed(Object o) throws Exception
                    {
                        // Unchecked cast: the listener receives a plain Object.
                        onGoodsResult((HttpResult<List<AllianceGoodsModel>>) o);
                    }

                    @Override
                    public void onFail(Throwable throwable)
                    {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }

    private void onGoodsResult(HttpResult<List<AllianceGoodsModel>> result) throws Exception
    {
        // The data is passed on unchanged, even when empty or null.
        getView().showGoodsList(result.getData());
    }
}
