/*
 * Callbacks that tell a view whether an SMS code request was sent or failed.
 */
package com.fh.component.usercenter.mvp.sms;

import com.welroria.common.base.BaseView;

public interface SmsHandle extends BaseView {
    void onSmsSent();

    void onSmsError(String msg);
}
