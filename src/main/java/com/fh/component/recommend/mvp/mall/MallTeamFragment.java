/*
 * Shows a paged list of team earnings with no search. It gives the refresh-list base a plain
 * ConPageModel and a bare adapter. Each page request goes to the injected presenter, and the
 * returned list or error message goes back to the base list handling.
 */
package com.fh.component.recommend.mvp.mall;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.recommend.adapter.MallTeamEarningsAdapter;
import com.fh.component.recommend.model.TeamEarningsModel;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;

public class MallTeamFragment extends CommonRefreshMvpFragment
    implements MallTeamEarningsHandle{

    @InjectPresenter
    RecommendTeamEarningsPresenter presenter;

    @Override
    public BaseQuickAdapter getAdapter() {
        return createTeamAdapter();
    }

    @Override
    public void initView(View view) {
    }

    public static MallTeamFragment newInstance() {
        return new MallTeamFragment();
    }

    protected MallTeamEarningsAdapter createTeamAdapter() {
        return new MallTeamEarningsAdapter();
    }

    @Override
    public ConPageModel getConPageModel() {
        // A plain ConPageModel is enough because this list has no keyword filter, unlike the fans
        // tab's RequestOrderModel.
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel pageModel) {
        presenter.loadTeamEarnings(pageModel);
    }

    @Override
    public void showTeamEarnings(ResultList<TeamEarningsModel> resultList) {
        setCommonList(resultList);
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }
}
