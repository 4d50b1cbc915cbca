/*
 * Fills CommonH5Activity.url from the launching intent's "link_url" string extra when inject runs.
 * The target must be a CommonH5Activity or the cast throws, and url becomes null if the extra is
 * absent.
 */
package com.fh.component.alliance.mvp.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonH5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonH5Activity substitute = (CommonH5Activity)target;
    substitute.url = substitute.getIntent().getStringExtra("link_url");
  }
}
