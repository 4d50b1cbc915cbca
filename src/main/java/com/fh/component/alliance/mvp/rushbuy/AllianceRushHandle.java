/*
 * View callback through which the presenter hands the loaded goods list to the screen.
 */
package com.fh.component.alliance.mvp.rushbuy;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.base.BaseView;

import java.util.List;

public interface AllianceRushHandle extends BaseView {
    void showGoods(List<AllianceGoodsModel> list);
}
