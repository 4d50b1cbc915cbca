/*
 * Copies four string extras from the launching Intent into the BindPhoneActivity fields of the
 * same names, using each field name as the extra key.
 */
package com.fh.component.usercenter.mvp.bind.phone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindPhoneActivity or this cast throws ClassCastException; an extra that
    // is absent leaves its field null.
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.realName = substitute.getIntent().getStringExtra("realName");
    substitute.aliPayAccount = substitute.getIntent().getStringExtra("aliPayAccount");
    substitute.identity = substitute.getIntent().getStringExtra("identity");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
