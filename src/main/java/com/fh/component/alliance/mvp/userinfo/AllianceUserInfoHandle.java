/*
 * View contract for refreshing user info: it receives either the loaded user model or a failure
 * message.
 */
package com.fh.component.alliance.mvp.userinfo;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserInfoModel;

public interface AllianceUserInfoHandle extends BaseView {
    void userInfoData(FHUserInfoModel fhUserInfoModel);

    void userInfoFail(String message);
}
