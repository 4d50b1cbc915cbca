/*
 * View callback through which the record presenter delivers one page of coin exchange records.
 */
package com.fh.component.task.mvp.record;

import com.fh.component.task.model.CoinConversionModel;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface CoinConversionRecordHandle extends BaseView {
    void onExchangeRecords(ResultList<CoinConversionModel> data);
}
