/*
 * Reports completion of the share-goods task to the alliance API for the current user, then tells
 * the attached view once the server answers successfully. The request runs through the shared
 * scheduler helper and is registered with the presenter's subscription manager, so it is held by
 * that manager like the other presenter calls.
 */
package com.fh.component.alliance.mvp.finishtask;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AllianceApi;
import unnamed.UserManager;

public class FinishTaskPresenter extends BasePresenter<FinishTaskHandle> {

    public void finishShareGoodsTask(){
        String userId = UserManager.getInstance().getUserId();
        // Capacity 2 matches the two entries sent: the user id and the fixed task code ShareGoods.
        ArrayMap map = new ArrayMap<>(2);
        map.put("userId", userId);
        map.put("taskCode", "ShareGoods");

        getRxManager().addSubscription(AllianceApi.getInstance()
                .finishTask(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object data) throws Exception {
                        onResult((HttpResult) data);
                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                })));
    }

    public void onResult(HttpResult result) throws Exception {
        // Only the success signal is passed on; the contents of the result are not read here.
        getView().onFinishTaskDone();

    }
}
