/*
 * Fills AllianceCollectActivity.targetId from the launching intent's "id" string extra when router
 * injection runs on it. The target must be that activity, since inject casts it without a check.
 */
package com.fh.component.alliance.mvp.collect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceCollectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceCollectActivity substitute = (AllianceCollectActivity)target;
    substitute.targetId = substitute.getIntent().getStringExtra("id");
  }
}
