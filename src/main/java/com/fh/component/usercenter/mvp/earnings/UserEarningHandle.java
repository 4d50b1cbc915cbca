/*
 * Callback that a view implements to receive one page of BuyEarningsModel rows.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface UserEarningHandle extends BaseView {

    /**
     * Both the fans and the team fragments forward this straight to onListLoaded.
     */
    void onEarningsLoaded(ResultList<BuyEarningsModel> list);
}
