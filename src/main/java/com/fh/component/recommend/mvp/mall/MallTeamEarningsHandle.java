/*
 * View contract through which the team-earnings presenter delivers a page of team rows to its list
 * screen.
 */
package com.fh.component.recommend.mvp.mall;

import com.fh.component.recommend.model.TeamEarningsModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface MallTeamEarningsHandle extends BaseView {

    void showTeamEarnings(ResultList<TeamEarningsModel> result);

}
