/*
 * View contract for the promote list: showList receives one loaded page, while load failures come
 * through BaseView.
 */
package com.fh.component.recommend.mvp.earningslist;

import com.fh.component.recommend.model.PromoteModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface RecommendPromoteListHandle extends BaseView {
	void showList(ResultList<PromoteModel> pageList);
}
