/*
 * Presenter typed for UcFansEarningHandle views, with no methods of its own.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.welroria.common.base.BasePresenter;

public class UcFansPresenter extends BasePresenter<UcFansEarningHandle> {
}
