/*
 * View contract extending BaseView that adds no methods of its own.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.welroria.common.base.BaseView;

public interface UcOtherEarningHandle extends BaseView {
}
