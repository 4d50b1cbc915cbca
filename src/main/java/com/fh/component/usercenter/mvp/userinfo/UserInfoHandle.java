/*
 * Callbacks for the current user's profile: either the loaded FHUserInfoModel or an error message.
 */
package com.fh.component.usercenter.mvp.userinfo;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserInfoModel;

public interface UserInfoHandle extends BaseView {
    void onUserInfoLoaded(FHUserInfoModel userInfoModel);

    void onUserInfoError(String msg);
}
