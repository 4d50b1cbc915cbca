/*
 * Callback that a view implements to receive one page of UcOtherModel rows from
 * UcOtherEarningsPresenter.
 */
package com.fh.component.usercenter.mvp.earnings;

import com.fh.component.usercenter.model.UcOtherModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

/**
 * 收益明细-其他页面
 */
public interface UcOtherEarningsHandle extends BaseView {

    /**
     * Receives the ResultList unwrapped from the HttpResult; failures arrive through onLoadFail
     * instead.
     */
    void onOtherEarningsLoaded(ResultList<UcOtherModel> list);
}
