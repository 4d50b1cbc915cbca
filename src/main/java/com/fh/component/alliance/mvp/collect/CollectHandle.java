/*
 * View callbacks for CollectPresenter: a loaded page of collected goods, and a finished delete.
 */
package com.fh.component.alliance.mvp.collect;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface CollectHandle extends BaseView {
    void onCollectLoaded(ResultList<AllianceGoodsModel> result);
    void onRemoveSucceed();
}
