/*
 * Screen contract for the home page: one callback for the header model and one for a page of
 * goods.
 */
package com.fh.component.alliance.mvp.optimization;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface OptimizationHandle extends BaseView {
    void showMain(AllianceMainModel model);
    void showGoods(ResultList<AllianceGoodsModel> result);
}
