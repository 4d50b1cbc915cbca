/*
 * Copies the "title" string extra from the launching Intent into the title field of a
 * UcEmptyActivity when ARouter injects it. The target passed to inject must be that activity, or
 * the cast fails.
 */
package com.fh.component.usercenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UcEmptyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UcEmptyActivity substitute = (UcEmptyActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
