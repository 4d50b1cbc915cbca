package com.fh.component.alliance.mvp.share;

import com.welroria.common.base.BasePresenter;

/**
 * Presenter typed to AllianceGoodsHandle views, adding no behavior beyond BasePresenter.
 */
public class AllianceGoodsPresenter extends BasePresenter<AllianceGoodsHandle> {


}
