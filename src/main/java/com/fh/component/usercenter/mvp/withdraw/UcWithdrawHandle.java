/*
 * Callbacks for the withdrawal screen: the withdrawal info has loaded, and a withdrawal
 * application succeeded.
 */
package com.fh.component.usercenter.mvp.withdraw;

import com.fh.component.usercenter.model.WithdrawalModel;
import com.welroria.common.base.BaseView;

public interface UcWithdrawHandle extends BaseView {

    void onWithdrawalLoaded(WithdrawalModel withdrawalModel);

    void onWithdrawApplied();
}
