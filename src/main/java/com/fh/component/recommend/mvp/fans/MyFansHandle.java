/*
 * View contract for the fans list: showFans receives one loaded page, and failures come through
 * BaseView.
 */
package com.fh.component.recommend.mvp.fans;

import com.fh.component.recommend.model.MyFansModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface MyFansHandle extends BaseView {
	void showFans(ResultList<MyFansModel> pageList);
}
