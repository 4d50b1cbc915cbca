/*
 * Fills the activity's two routed fields from its launch Intent when ARouter injects it: goodsId
 * from the "goodsId" string extra, and discountType from the "discountType" int extra, which keeps
 * the field's current value if that extra is absent.
 */
package com.fh.component.discount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscountDetailTicketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscountDetailTicketActivity substitute = (DiscountDetailTicketActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.discountType = substitute.getIntent().getIntExtra("discountType", substitute.discountType);
  }
}
