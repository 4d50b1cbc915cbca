/*
 * Tab of the earnings screen listing UcOtherModel records. loadData asks the injected presenter
 * for the page described by the inherited pageModel. The loaded list is handed to the base
 * fragment's onListLoaded and shown through an OtherEarningsAdapter.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.OtherEarningsAdapter;
import com.fh.component.usercenter.model.UcOtherModel;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common_network.ResultList;

/**
 * 其他收益
 */
public class OtherEarningsFragment extends UcEarningsMoreFragment implements UcOtherEarningsHandle {
    @InjectPresenter
    UcOtherEarningsPresenter presenter;

    @Override
    public BaseQuickAdapter createAdapter() {
        return createOtherAdapter();
    }

    @Override
    public void onOtherEarningsLoaded(ResultList<UcOtherModel> list) {
        onListLoaded(list);
    }

    @Override
    public void loadData() {
        presenter.loadOtherEarnings(pageModel);
    }

    public OtherEarningsAdapter createOtherAdapter() {
        return new OtherEarningsAdapter();
    }
}
