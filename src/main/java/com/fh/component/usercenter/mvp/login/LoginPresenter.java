/*
 * Sends phone and WeChat login requests and reports each outcome to the attached LoginHandle view.
 * Each method builds a parameter map and picks an endpoint from ApiConfig. It runs the request
 * through RxHelper's scheduler transformer and wraps an ObserverListener in a TransformObserver.
 * The resulting Disposable is registered with getRxManager(). Success and failure are passed to
 * the view's callbacks.
 */
package com.fh.component.usercenter.mvp.login;

import android.util.ArrayMap;

import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<LoginHandle> {

    /**
     * @param promoterInviteCode 师傅邀请码，如果是快捷登录传空
     */
    public void login(final String phone, String verificationCode, String promoterInviteCode, final boolean isQuickLogin) {
        Observable observable;
       // Phone number and SMS code are always sent; the invite code is added only on the non-quick
       // branch.
       ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("phone", phone);
        params.put("code", verificationCode);
        // Quick login posts to bindPhone without an invite code. Otherwise phoneLogin is used, and
        // the invite code key is put even when the caller passed null or an empty string.
        if (isQuickLogin) {
            observable = ApiConfig.getConfig().bindPhone(params);
        } else {
            //拼手机号登陆 都发一个promoterInviteCode过去
            params.put("promoterInviteCode", promoterInviteCode);
            observable = ApiConfig.getConfig().phoneLogin(params);
        }
        getRxManager().add((Disposable) observable.compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<FHUserModel>>() {
            @Override
            public void onSucceed(HttpResult<FHUserModel> loginResponse) throws Exception {
                // On quick login the view gets null instead of the returned user model, so the
                // response body is ignored on that path.
                if (isQuickLogin) {     //如果是极简登陆，直接不保存。
                    getView().onLoginSuccess(null);
                } else {  //拼手机登陆，保存用户信息
                    getView().onLoginSuccess(loginResponse.getData());
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // Only the throwable's message reaches the view, and Throwable.getMessage may
                // return null.
                getView().onLoginFail(throwable.getMessage());
            }
        })));
    }

    /**
     * Exchanges a WeChat authorization code for a user. Success goes to onWechatLoginSuccess,
     * while errors share onLoginFail with the phone path.
     */
    public void wechatLogin(String weChatCode) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("code",weChatCode);
        params.put("promoterInviteCode",null);
        getRxManager().add(ApiConfig.getConfig().weChatLogin(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<FHUserModel>>() {
            @Override
            public void onSucceed(HttpResult<FHUserModel> loginResponse) throws Exception {
                getView().onWechatLoginSuccess(loginResponse.getData());
            }

            @Override
            public void onFail(Throwable throwable) {
                getView().onLoginFail(throwable.getMessage());

            }
        })));
    }

}
