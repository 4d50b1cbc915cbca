/*
 * Issues the exchange screen's requests through TaskHttpClient and relays each outcome to the
 * attached TaskConversionHandle. Each subscription is added to the presenter's Rx manager after
 * the shared scheduler transformer is applied. Success or failure arrives through a
 * TransformObserver that wraps an ObserverListener. Any failure goes to onLoadFail with the
 * error's message.
 */
package com.fh.component.task.mvp.conversion;

import android.util.ArrayMap;

import java.util.Map;

import com.fh.component.task.api.TaskHttpClient;
import com.fh.component.task.model.TaskConversionModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.UserManager;

public class TaskConversionPresenter extends BasePresenter<TaskConversionHandle> {

    public void obtainConversionInfo(ConPageModel param) {
        getRxManager().add(TaskHttpClient.getInstance().exchangePageInfo(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult<TaskConversionModel>>() {
                    @Override
                    public void onSucceed(HttpResult<TaskConversionModel> result) throws Exception {
                        // Passes the response data straight to the view, which reads both the
                        // balance and the option list from it.
                        getView().onTaskConversionData(result.getData());
                    }

                    @Override
                    public void onFail(Throwable error) {
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }

    public void conversionCoin(String productId) {
        // The request body for one exchange holds the current user's id, a type fixed to "1", and
        // the chosen product id.
        ArrayMap<String, String> param = new ArrayMap<>(3);
        param.put("userId", UserManager.getInstance().getUserId());
        param.put("type", "1");
        param.put("productId", productId);
        getRxManager().add(TaskHttpClient.getInstance().exchangeCreate(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult>() {
                    @Override
                    public void onSucceed(HttpResult result) throws Exception {
                        // Only success is signalled here; the response body is not read.
                        getView().conversionSucceed();
                    }

                    @Override
                    public void onFail(Throwable error) {
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }
}
