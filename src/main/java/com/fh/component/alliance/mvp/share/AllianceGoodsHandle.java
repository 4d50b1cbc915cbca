package com.fh.component.alliance.mvp.share;

import com.welroria.common.base.BaseView;

/**
 * View contract that adds no methods beyond BaseView.
 */
public interface AllianceGoodsHandle extends BaseView {


}
