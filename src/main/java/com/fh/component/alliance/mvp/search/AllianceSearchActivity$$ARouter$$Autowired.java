/*
 * Copies the launching Intent's "key" string extra into AllianceSearchActivity.key when ARouter
 * injects that activity.
 */
package com.fh.component.alliance.mvp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceSearchActivity substitute = (AllianceSearchActivity)target;
    // Leaves key null when the extra is absent, and initData then starts no search.
    substitute.key = substitute.getIntent().getStringExtra("key");
  }
}
