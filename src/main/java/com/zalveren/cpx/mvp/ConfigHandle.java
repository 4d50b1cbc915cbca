/*
 * View contract that receives the loaded app configuration.
 */
package com.zalveren.cpx.mvp;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.AppConfigModel;

public interface ConfigHandle extends BaseView {
    void showConfig(AppConfigModel appConfigBean);
}
