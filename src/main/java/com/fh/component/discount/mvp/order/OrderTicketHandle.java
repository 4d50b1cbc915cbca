/*
 * View callbacks the presenter uses: showOrderDetail here, plus onLoadFail inherited from
 * BaseView.
 */
package com.fh.component.discount.mvp.order;

import com.fh.component.discount.model.DiscountOrderDetail;
import com.welroria.common.base.BaseView;

public interface OrderTicketHandle extends BaseView {
    void showOrderDetail(DiscountOrderDetail orderDetail);
}
