/*
 * Presenter for FCDiscountListHandle with no behaviour beyond BasePresenter.
 */
package com.fh.component.discount.mvp.main;

import com.welroria.common.base.BasePresenter;

public class FCDiscountListPresenter extends BasePresenter<FCDiscountListHandle> {
}
