/*
 * Team earnings tab. It uses the same layout and adapter as the fans tab, but loadData calls
 * UserFansPresenter.loadTeam, and each result goes to onListLoaded.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.BuyEarningsAdapter;
import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common_network.ResultList;

public class UcTeamEarningsFragment extends UcEarningsMoreFragment implements UserEarningHandle {


    @InjectPresenter
    UserFansPresenter presenter;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return createBuyEarningsAdapter();
    }

    protected BuyEarningsAdapter createBuyEarningsAdapter() {
        return new BuyEarningsAdapter();
    }

    @Override
    public void loadData() {
        // Does not reset the page number or the append flag as the base loadData does; pageModel
        // is sent as it stands.
        presenter.loadTeam(pageModel);
    }

    @Override
    public void onEarningsLoaded(ResultList<BuyEarningsModel> list) {
        onListLoaded(list);
    }

}
