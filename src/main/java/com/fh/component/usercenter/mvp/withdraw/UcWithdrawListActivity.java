/*
 * Shows the user's withdrawal records as a paged, refreshable list. getListData sends the page
 * model to the injected UcWithdrawRecordPresenter. Its reply comes back through onListLoaded into
 * setCommonList, or through onLoadFail into onDataFail.
 */
package com.fh.component.usercenter.mvp.withdraw;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.WithdrawRecordAdapter;
import com.fh.component.usercenter.model.WithdrawRecordModel;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;

import unnamed.R;

/**
 * 我的  提现记录
 */
@Route(path = "/uc/activity/withdraw/record")
public class UcWithdrawListActivity extends CommonRefreshMvpActivity
        implements UcWithdrawRecordHandle {
    @InjectPresenter
    UcWithdrawRecordPresenter presenter;

    /**
     * Builds a fresh adapter on every call through createAdapter, so a subclass can override
     * createAdapter to change the row type.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return createAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_withdraw_record;
    }

    protected WithdrawRecordAdapter createAdapter() {
        return new WithdrawRecordAdapter();
    }

    /**
     * Returns a new ConPageModel with its default fields on each call.
     */
    @Override
    public ConPageModel getConPageModel() {
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel conPageModel) {
        presenter.loadRecords(conPageModel);
    }

    @Override
    public void onListLoaded(ResultList<WithdrawRecordModel> models) {
        setCommonList(models);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Forwards the presenter's failure text, which may be null, to the inherited error handling.
     */
    @Override
    public void onLoadFail(String errorMsg) {
        onDataFail(errorMsg);
    }
}
