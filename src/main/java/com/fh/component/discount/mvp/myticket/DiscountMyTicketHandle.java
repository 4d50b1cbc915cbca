package com.fh.component.discount.mvp.myticket;

import com.fh.component.discount.model.TicketStatusModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

/**
 * My Ticket Handle
 * <p>
 * 我的卡券handle
 */
public interface DiscountMyTicketHandle extends BaseView {
    /**
     * 显示订单
     */
    void showTickets(ResultList<TicketStatusModel> data);
}
