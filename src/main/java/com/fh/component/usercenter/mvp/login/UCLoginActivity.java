/*
 * Login screen offering WeChat and phone login, both gated on the agreement checkbox. WeChat login
 * authorizes through the UMeng share SDK and passes the returned code to LoginPresenter. It then
 * saves the user and asks UserInfoPresenter for the profile. onUserInfoLoaded saves the profile,
 * routes to phone binding when no phone is on file or otherwise shows a success toast, and then
 * closes the screen. Phone login only routes to a separate screen. The agreement text gets
 * clickable spans that open each agreement as an H5 page, and the SDK's activity result, saved
 * state and release calls are forwarded from the matching lifecycle methods.
 */
package com.fh.component.usercenter.mvp.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.usercenter.mvp.userinfo.UserInfoHandle;
import com.fh.component.usercenter.mvp.userinfo.UserInfoPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.model.FHUserModel;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import unnamed.DeviceUtil;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import unnamed.Logger;
import unnamed.RouterManager;
import unnamed.R;
import unnamed.UserManager;

/**
 * 登录界面
 */

@Route(path = "/uc/activity/login")
public class UCLoginActivity extends BaseMvpActivity implements LoginHandle, UserInfoHandle {
    /**
     * Views filled by UCLoginActivity_ViewBinding from the layout ids.
     */
    @BindView(3119)
    QMUIRoundButton btnWechat;
    @BindView(3116)
    QMUIRoundButton btnPhone;
    @BindView(3639)
    QMUISpanTouchFixTextView tvUserAgreement;
    @BindView(3297)
    LinearLayout llAgreement;
    @BindView(3135)
    CheckBox mCbProtocol;

    /**
     * Presenters marked for injection; loginPresenter reports back through LoginHandle and
     * userInfoPresenter through UserInfoHandle.
     */
    @InjectPresenter
    LoginPresenter loginPresenter;
    @InjectPresenter
    UserInfoPresenter userInfoPresenter;

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.uc_login_activity;
    }

    @Override
    public void createView() {
        // Span clicks need the movement method, and forcing events to the parent lets taps outside
        // the links still reach the enclosing layout.
        tvUserAgreement.setMovementMethodDefault();
        tvUserAgreement.setNeedForceEventToParent(true);
        tvUserAgreement.setText(buildAgreementSpan(getResources().getString(R.string.register_protocol)));
    }

    /**
     * 配置点击事件
     */
    private SpannableString buildAgreementSpan(String string) {
        // Scans the text for four bracketed titles and attaches a blue clickable span to every
        // occurrence of each. A title that does not appear adds no span, and the string is
        // returned with whatever spans matched.
        SpannableString spannableString = new SpannableString(string);
        String value = "《示例平台用户注册服务协议》";
        int position = 0;
        // Searching from the previous end gives each repeat of a title its own span, and the loop
        // ends once indexOf returns -1.
        while ((position = string.indexOf(value, position)) > -1) {
            // end is exclusive. A 14-character title found at 10 spans 10 to 24.
            int end = position + value.length();
            // Each occurrence gets a new span object whose click opens the H5 page for that title.
            spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    openAgreement("https://h5.app.example/agreementRules/agreement.html?type=示例平台用户注册服务协议");
                }
            }, position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Restarting at position instead of end would find the same match again and never
            // finish.
            position = end;
        }

        value = "《示例平台cps营销协议》";
        position = 0;
        while ((position = string.indexOf(value, position)) > -1) {
            int end = position + value.length();
            spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    openAgreement("https://h5.app.example/agreementRules/agreement.html?type=示例平台cps营销协议");
                }
            }, position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            position = end;
        }

        value = "《隐私政策》";
        position = 0;
        while ((position = string.indexOf(value, position)) > -1) {
            int end = position + value.length();
            spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    openAgreement("https://h5.app.example/agreementRules/agreement.html?type=隐私政策");
                }
            }, position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            position = end;
        }

        value = "《第三方应 用接入服务协议》";
        position = 0;
        while ((position = string.indexOf(value, position)) > -1) {
            int end = position + value.length();
            spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    openAgreement("https://h5.app.example/agreementRules/agreement.html?type=第三方应用接入服务协议");
                }
            }, position, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            position = end;
        }
        return spannableString;
    }


    /**
     * Bound to the back button by the view binding; it closes the screen.
     */
    @OnClick(3243)
    public void onBack() {
        finish();
    }

    /**
     * Phone or quick login success saves the user and starts the profile request. It then closes
     * this screen at once instead of waiting for onUserInfoLoaded as the WeChat path does.
     */
    @Override
    public void onLoginSuccess(FHUserModel userModel) {
        handleUserLogin(userModel);
        finish();
    }

    @Override
    public void onWechatLoginSuccess(FHUserModel userModel) {
        handleUserLogin(userModel);
    }

    /**
     * Saves the user before requesting the profile. The progress dialog stays up until
     * onUserInfoLoaded or onLoadFail dismisses it.
     */
    private void handleUserLogin(FHUserModel userModel) {
        showProgressDialog("正在获取用户信息");
        UserManager.getInstance().saveUser(userModel);
        userInfoPresenter.loadUserInfo();
    }

    @Override
    public void onLoginFail(String msg) {
        // Dismisses the dialog with the failure message and leaves the screen open for another
        // try.
        dismissLoadingProgress(msg);
    }

    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress(error);
    }

    private void loginWithWechatCode(String code) {
        // A plain progress dialog covers the network exchange of the WeChat code.
        showProgressDialog();
        loginPresenter.wechatLogin(code);
    }


    @Override
    public void onUserInfoLoaded(FHUserInfoModel userInfo) {
        dismissLoadingProgress();
        UserManager.getInstance().saveUserInfo(userInfo);
        // An account without a phone number is sent to phone login with argument 1 instead of the
        // success toast. Both branches then close this screen.
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            RouterManager.openPhoneLogin(1);
        } else {
            ToastUtil.showShort("登录成功");
        }
        finish();
    }

    @Override
    public void onUserInfoError(String error) {
        // Only shows a toast; the activity is not closed here.
        ToastUtil.showShort(error);
    }

    /**
     * 处理微信登录
     */
    public void onWeChatLogin(View from) {
        // A WeChat attempt first needs the agreement checkbox, then passes the fast-click guard
        // and the install check before any SDK call.
        if (!checkProtocol()) {
            return;
        }
        //1、判断当前快速点击 ,1秒内只允许点击1次
        if (DeviceUtil.isFastClick(1000)) {
            return;
        }
        // 2、微信有没有安装
        if (!DeviceUtil.isWeChatInstalled(this)) {
            ToastUtil.showShort(R.string.not_weixin_install);
            return;
        }
        // isNeedAuthOnGetUserInfo(true) makes the SDK authorize on this getPlatformInfo call
        // rather than reuse an earlier authorization.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showProgressDialog("正在发起微信登录");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 只记录字段名，不记录授权码和令牌
                Logger.log("onComplete:" + data.keySet().toString());
                // A missing or empty code is treated like a cancel. Otherwise this dialog is
                // closed and loginWithWechatCode opens its own.
                if (!TextUtils.isEmpty(data.get("code"))) {
                    dismissLoadingProgress();
                    loginWithWechatCode(data.get("code"));
                } else {
                    dismissLoadingProgress("登录取消");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.log("onError:" + platform.toString() + "throwable:" + t.getMessage());
                dismissLoadingProgress("登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Logger.log("onCancel:" + platform.toString());
                dismissLoadingProgress("登录取消");
            }
        });
    }

    /**
     * 手机号登录
     */
    public void onPhoneLogin(View from) {
        // Phone login also requires the checkbox, then routes with argument 3 and leaves this
        // screen open.
        if (!checkProtocol()) {
            return;
        }
        RouterManager.openPhoneLogin(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the SDK deliver the WeChat authorization to the listener set
        // in onWeChatLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the SDK drop what it holds for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The SDK stores its own state in the same bundle as the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    public boolean checkProtocol() {
        // Returns false with a toast when the box is unchecked; both login entry points stop on
        // false.
        if (!mCbProtocol.isChecked()) {
            ToastUtil.showShort("请先阅读并同意协议");
            return false;
        }
        return true;
    }

    private void openAgreement(String url) {
        RouterManager.openH5(url);
    }
}
