/*
 * View callback through which UcAdPresenter hands over the ad model it loaded.
 */
package com.fh.component.usercenter.mvp.ad;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.AppAdModel;

public interface UcAdHandle extends BaseView {

    void showAd(AppAdModel model);
}
