/*
 * Copies the int extra "phoneState" from the launching intent into
 * UCPhoneLoginActivity.phoneState. If the extra is absent, the field keeps its current value.
 */
package com.fh.component.usercenter.mvp.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UCPhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UCPhoneLoginActivity substitute = (UCPhoneLoginActivity)target;
        // The fallback is the field's own value, so with no extra the initializer's 3 stays in
        // place.
        substitute.phoneState = substitute.getIntent().getIntExtra("phoneState", substitute.phoneState);
    }
}
