/*
 * View contract through which the fans-earnings presenter delivers a page of rows to its list
 * screen.
 */
package com.fh.component.recommend.mvp.mall;

import com.fh.component.recommend.model.FansEarningModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface MallFansEarningsHandle extends BaseView {

    void showEarnings(ResultList<FansEarningModel> result);

}
