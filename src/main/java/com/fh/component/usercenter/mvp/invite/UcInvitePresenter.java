/*
 * Runs the invite screen's two network calls: fetching the poster list and reporting the
 * invite-friend task. Both go through RxHelper's scheduler transform, and their subscriptions are
 * added to the RxManager from BasePresenter. Poster results and errors go to the attached
 * UcInviteHandle, while the task report's outcome is ignored.
 */
package com.fh.component.usercenter.mvp.invite;

import android.util.ArrayMap;

import com.fh.component.usercenter.model.InvitePosterModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.UserManager;

public class UcInvitePresenter extends BasePresenter<UcInviteHandle> {

    //邀请海报
    public void loadPosters() {
        // The poster request is sent with no parameters.
        ArrayMap<String, String> params = new ArrayMap<>();
        getRxManager().add(
                ApiConfig.getConfig()
                        .getPosters(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult<List<InvitePosterModel>>>(new ObserverListener<HttpResult<List<InvitePosterModel>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<InvitePosterModel>> model) throws Exception {
                                // Hands the response data to the view, which closes the progress
                                // dialog and fills the banner; a failure goes to onLoadFail with
                                // the throwable's message instead.
                                getView().showPosters(model.getData());
                            }

                            @Override
                            public void onFail(Throwable t) {
                                getView().onLoadFail(t.getMessage());
                            }
                        }))
        );

    }

    //完成邀请任务
    public void reportInviteTask() {
        // Capacity 2 fits the user id and the fixed task code added next.
        ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("taskCode", "InviteFriend");
        getRxManager().add(
                ApiConfig.getConfig()
                        .finishTask(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult>(new ObserverListener<HttpResult>() {
                            // Success and failure are both ignored, so the share flow never waits
                            // for or shows the result of this report.
                            @Override
                            public void onSucceed(HttpResult model) throws Exception {
                            }

                            @Override
                            public void onFail(Throwable t) {

                            }
                        }))
        );
    }
}
