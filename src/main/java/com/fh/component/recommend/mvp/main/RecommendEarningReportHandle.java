/*
 * View contract through which the earning-report presenter hands a loaded report to its screen.
 */
package com.fh.component.recommend.mvp.main;

import com.fh.component.recommend.model.EarningReportModel;
import com.welroria.common.base.BaseView;

public interface RecommendEarningReportHandle extends BaseView {

    void showEarningReport(EarningReportModel reportModel);

}
