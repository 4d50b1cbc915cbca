/*
 * Fans earnings tab. It shows BuyEarningsModel rows in a BuyEarningsAdapter, loads them through
 * UserFansPresenter.loadFans and passes each result to the base class's onListLoaded.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.BuyEarningsAdapter;
import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common_network.ResultList;

public class UcFansEarningsFragment extends UcEarningsMoreFragment implements UserEarningHandle {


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
        // Overrides the base loadData without calling it, so the request carries whatever page
        // number pageModel holds at that moment.
        presenter.loadFans(pageModel);
    }

    @Override
    public void onEarningsLoaded(ResultList<BuyEarningsModel> list) {
        onListLoaded(list);
    }

}
