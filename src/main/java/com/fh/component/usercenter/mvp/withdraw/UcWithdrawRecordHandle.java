/*
 * Callback through which the record presenter delivers one loaded page of withdrawal records to
 * its view.
 */
package com.fh.component.usercenter.mvp.withdraw;

import com.fh.component.usercenter.model.WithdrawRecordModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

/**
 * 我的
 */
public interface UcWithdrawRecordHandle extends BaseView {

    void onListLoaded(ResultList<WithdrawRecordModel> data);
}
