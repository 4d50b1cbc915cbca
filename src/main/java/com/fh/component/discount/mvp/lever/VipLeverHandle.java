/*
 * View contract through which VipLeverPresenter hands the fetched level data to the screen.
 */
package com.fh.component.discount.mvp.lever;

import com.fh.component.discount.model.DiscountVipLever;
import com.welroria.common.base.BaseView;

public interface VipLeverHandle extends BaseView {
    void showLever(DiscountVipLever data);
}
