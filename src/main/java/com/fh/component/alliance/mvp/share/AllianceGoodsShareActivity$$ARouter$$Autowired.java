/*
 * Fills the goodsDetail field of an AllianceGoodsShareActivity from the Parcelable extra
 * "goodsDetail" in its launching intent. It also looks up ARouter's SerializationService first.
 * inject casts its argument, so the target must be that activity.
 */
package com.fh.component.alliance.mvp.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.component.alliance.model.AllianceShareModel;

public class AllianceGoodsShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceGoodsShareActivity substitute = (AllianceGoodsShareActivity)target;
    substitute.goodsDetail = (com.fh.component.alliance.model.AllianceShareModel)substitute.getIntent().getParcelableExtra("goodsDetail");
  }
}
