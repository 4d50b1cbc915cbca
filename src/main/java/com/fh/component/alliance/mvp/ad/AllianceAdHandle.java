/*
 * View callback that receives the single ad image AllianceAdPresenter picked for display.
 */
package com.fh.component.alliance.mvp.ad;

import com.welroria.common.base.BaseView;
import com.welroria.common.model.AppAdImgModel;

public interface AllianceAdHandle extends BaseView {

    void showAdImage(AppAdImgModel appAd);
}
