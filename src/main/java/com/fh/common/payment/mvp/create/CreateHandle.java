/*
 * Receives the server's payment data once an order has been created.
 */
package com.fh.common.payment.mvp.create;

import com.fh.common.payment.model.PayDataModel;
import com.welroria.common.base.BaseView;

public interface CreateHandle extends BaseView {

    void onPayCreated(PayDataModel payDataModel);
}
