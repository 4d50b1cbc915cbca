/*
 * Fills DiscountMyTicketActivity.ticketType from the intent's "type" string extra. If the extra is
 * absent, getStringExtra returns null and replaces the "0" default; the activity treats null like
 * any value other than "1".
 */
package com.fh.component.discount.mvp.myticket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscountMyTicketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscountMyTicketActivity substitute = (DiscountMyTicketActivity)target;
    substitute.ticketType = substitute.getIntent().getStringExtra("type");
  }
}
