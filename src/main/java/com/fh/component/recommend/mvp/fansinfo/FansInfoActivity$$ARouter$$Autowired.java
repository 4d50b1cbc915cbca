/*
 * Copies the "fanId" string extra from a FansInfoActivity's launching intent into its fanId field.
 * The field becomes null when the extra is absent, and a target that is not a FansInfoActivity
 * fails the cast.
 */
package com.fh.component.recommend.mvp.fansinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansInfoActivity substitute = (FansInfoActivity)target;
    substitute.fanId = substitute.getIntent().getStringExtra("fanId");
  }
}
