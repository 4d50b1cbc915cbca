/*
 * Fills the activity's goodsId and goods fields from the string and parcelable extras of its
 * launch intent, after fetching the router's serialization service.
 */
package com.fh.component.alliance.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.component.alliance.model.AllianceGoodsModel;

public class AllianceGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceGoodsDetailActivity substitute = (AllianceGoodsDetailActivity)target;
    // Either extra reads null when absent, and loadData then falls back from goods to goodsId.
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.goods = substitute.getIntent().getParcelableExtra("goods");
  }
}
