/*
 * Fills SubCategoryActivity's mCid, mSubCid and mSubTitle from the string extras of its launching
 * Intent under the same key names, leaving a field null when its extra is absent, and looks up
 * ARouter's SerializationService on every inject call.
 */
package com.fh.component.alliance.mvp.sub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubCategoryActivity substitute = (SubCategoryActivity)target;
    substitute.mCid = substitute.getIntent().getStringExtra("mCid");
    substitute.mSubCid = substitute.getIntent().getStringExtra("mSubCid");
    substitute.mSubTitle = substitute.getIntent().getStringExtra("mSubTitle");
  }
}
