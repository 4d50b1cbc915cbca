/*
 * Callback that gives a view the result of an app update check as an AppUpdateModel.
 */
package com.fh.component.usercenter.mvp.update;

import com.fh.component.usercenter.model.AppUpdateModel;
import com.welroria.common.base.BaseView;

public interface AppUpdateHandle extends BaseView {
    void onAppUpdateLoaded(AppUpdateModel model);
}
