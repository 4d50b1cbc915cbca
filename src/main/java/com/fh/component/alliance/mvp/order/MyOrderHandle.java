/*
 * View contract through which the order presenter delivers one fetched page of orders.
 */
package com.fh.component.alliance.mvp.order;

import com.fh.component.alliance.model.AllianceOrderModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface MyOrderHandle extends BaseView {
    void showOrders(ResultList<AllianceOrderModel> result);
}
