/*
 * View contract for the discount list screen that adds nothing to BaseView.
 */
package com.fh.component.discount.mvp.main;

import com.welroria.common.base.BaseView;

public interface FCDiscountListHandle extends BaseView {
}
