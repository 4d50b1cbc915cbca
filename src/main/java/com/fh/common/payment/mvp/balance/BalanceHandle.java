/*
 * Receives the result of a balance request: the user model, or an error message.
 */
package com.fh.common.payment.mvp.balance;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserInfoModel;

public interface BalanceHandle extends BaseView {

    void onBalanceLoaded(FHUserInfoModel userInfoModel);

    void onBalanceError(String message);
}
