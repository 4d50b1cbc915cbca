/*
 * Sends the task page's requests, which load the page, sign the user in and claim a task's award,
 * through TaskHttpClient. Each request carries the current user's id from UserManager, and results
 * go to the attached FHTaskHandle. Every request is added to the presenter's Rx manager after the
 * shared scheduler transformer is applied. Every failure reaches onLoadFail with the error's
 * message.
 */
package com.fh.component.task.mvp.main;

import android.util.ArrayMap;

import java.util.Map;

import com.fh.component.task.api.TaskHttpClient;
import com.fh.component.task.model.FHTaskModel;
import com.fh.component.task.model.MarkNextAwardModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.UserManager;

public class FHTaskPresenter extends BasePresenter<FHTaskHandle> {
    
    //任务页面
    public void obtainFHTaskInfo() {
        ArrayMap<String, String> param = new ArrayMap<>(1);
        // The user id is read while the request is built, so it belongs to whoever is signed in at
        // that moment.
        param.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(TaskHttpClient.getInstance().taskPageInfo(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult<FHTaskModel>>() {
                    @Override
                    public void onSucceed(HttpResult<FHTaskModel> result) throws Exception {
                        getView().onTaskInfo(result.getData());
                    }

                    @Override
                    public void onFail(Throwable error) {
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }

    //签到
    public void markTask() {
        ArrayMap<String, String> param = new ArrayMap<>(1);
        param.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(TaskHttpClient.getInstance().markTask(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult<MarkNextAwardModel>>() {
                    @Override
                    public void onSucceed(HttpResult<MarkNextAwardModel> result) throws Exception {
                        // Only the nextAward string from the response is passed on, not the whole
                        // model.
                        getView().onMarkSucceed(result.getData().getNextAward());
                    }

                    @Override
                    public void onFail(Throwable error) {
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }

    //领取奖励
    public void receiveAward(String taskId) {
        ArrayMap<String, String> param = new ArrayMap<>(1);
        param.put("userId", UserManager.getInstance().getUserId());
        // The task id comes from the caller and is sent unchanged next to the user id.
        param.put("taskId", taskId);
        getRxManager().add(TaskHttpClient.getInstance().receiveAward(param).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(
                new ObserverListener<HttpResult>() {
                    @Override
                    public void onSucceed(HttpResult result) throws Exception {
                        // Success carries no data to the view, and the response body is not read.
                        getView().onReceiveAwardSucceed();
                    }

                    @Override
                    public void onFail(Throwable error) {
                        getView().onLoadFail(error.getMessage());
                    }
                })));
    }
}
