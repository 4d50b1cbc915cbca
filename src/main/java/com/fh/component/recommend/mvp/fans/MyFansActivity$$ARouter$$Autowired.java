/*
 * Copies the "type" string extra from a MyFansActivity's launching intent into its type field. A
 * missing extra makes getStringExtra return null, and a target that is not a MyFansActivity fails
 * the cast.
 */
package com.fh.component.recommend.mvp.fans;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFansActivity substitute = (MyFansActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
