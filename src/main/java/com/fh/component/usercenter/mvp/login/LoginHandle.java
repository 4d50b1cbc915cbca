/*
 * Callbacks a login screen implements so the presenter can report a phone login, a WeChat login or
 * a failure message.
 */
package com.fh.component.usercenter.mvp.login;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserModel;

/**
 * 登录界面回调
 */

public interface LoginHandle extends BaseView {

    void onLoginSuccess(FHUserModel userModel);

    void  onWechatLoginSuccess(FHUserModel userModel);

    void onLoginFail(String msg);
}
