/*
 * View contract for the fan detail screen: showFansInfo receives the loaded record, and failures
 * come through BaseView.
 */
package com.fh.component.recommend.mvp.fansinfo;

import com.fh.component.recommend.model.FansInfoModel;
import com.welroria.common.base.BaseView;

public interface FansInfoHandle extends BaseView {
	void showFansInfo(FansInfoModel model);
}
