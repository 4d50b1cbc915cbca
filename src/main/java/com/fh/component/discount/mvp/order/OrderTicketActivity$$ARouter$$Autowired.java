/*
 * Copies the launching intent's "type", "orderItemId" and "orderId" extras into the matching
 * fields of the OrderTicketActivity passed to inject, after fetching a SerializationService from
 * ARouter.
 */
package com.fh.component.discount.mvp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderTicketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderTicketActivity substitute = (OrderTicketActivity) target;
    // A missing "type" extra keeps the field's current value, 0 unless set earlier, which the
    // activity treats as non-continuous.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.orderItemId = substitute.getIntent().getStringExtra("orderItemId");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
