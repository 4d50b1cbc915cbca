/*
 * Earnings tab listing BuyEarningsModel records. loadData requests the page described by the
 * inherited pageModel from UserEarningPresenter, and onEarningsLoaded passes the result to the
 * base fragment's onListLoaded. createAdapter delegates to createBuyAdapter, which subclasses may
 * override to supply a different adapter.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.BuyEarningsAdapter;
import com.fh.component.usercenter.model.BuyEarningsModel;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common_network.ResultList;

/**
 * 自推收益界面
 */
public class UcBuyEarningsFragment extends UcEarningsMoreFragment implements UserEarningHandle {
    @InjectPresenter
    UserEarningPresenter presenter;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return createBuyAdapter();
    }

    protected BuyEarningsAdapter createBuyAdapter() {
        return new BuyEarningsAdapter();
    }

    @Override
    public void onEarningsLoaded(ResultList<BuyEarningsModel> buyEarningsModelResultList) {
        onListLoaded(buyEarningsModelResultList);
    }

    @Override
    public void loadData() {
        presenter.loadEarnings(pageModel);
    }

}
