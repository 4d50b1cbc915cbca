/*
 * View callback that tells the bind screen the Alipay account was bound.
 */
package com.fh.component.usercenter.mvp.bind.alipay;

import com.welroria.common.base.BaseView;

public interface BindAliHandle extends BaseView {

    void onBindSucceed();

}
