/*
 * View contract through which TicketPresenter hands the loaded ticket detail to the screen.
 */
package com.fh.component.discount.mvp.detail.ticket;

import com.fh.component.discount.model.FCTicket;
import com.welroria.common.base.BaseView;

public interface TicketDetailHandle extends BaseView {

    void showTicket(FCTicket model);

}
