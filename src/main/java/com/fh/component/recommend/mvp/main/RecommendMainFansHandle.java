/*
 * View contract that receives the main fans data loaded by its presenter.
 */
package com.fh.component.recommend.mvp.main;

import com.fh.component.recommend.model.MainFansModel;
import com.welroria.common.base.BaseView;

public interface RecommendMainFansHandle extends BaseView {

    void showMainFans(MainFansModel model);

}
