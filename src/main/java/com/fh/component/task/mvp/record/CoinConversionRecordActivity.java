/*
 * Screen at /task/activity/conversion/record, opened from the exchange screen's history button,
 * that lists past coin exchanges. The list base class requests pages through getListData, and the
 * presenter answers with onExchangeRecords. The returned page goes into the list as it arrives,
 * and failures are passed to onDataFail. Tapping a row does nothing.
 */
package com.fh.component.task.mvp.record;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.task.R;
import com.fh.component.task.adapter.CoinConversionAdapter;
import com.fh.component.task.model.CoinConversionModel;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;

@Route(path = "/task/activity/conversion/record")
public class CoinConversionRecordActivity extends CommonRefreshMvpActivity<CoinConversionModel, CoinConversionAdapter, ConPageModel> implements CoinConversionRecordHandle {

    @InjectPresenter
    CoinConversionRecordPresenter mCoinConversionRecordPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.task_activity_conversion_record;
    }

    @Override
    protected CoinConversionAdapter getAdapter() {
        return new CoinConversionAdapter();
    }

    @Override
    public ConPageModel getConPageModel() {
        // Each request gets a new page model, which the presenter passes to exchangeRecords
        // unchanged.
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel param) {
        mCoinConversionRecordPresenter.obtainRecordList(param);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadFail(String message) {
        // No progress dialog is shown on this screen, so only the list's own failure handling
        // runs.
        onDataFail(message);
    }

    @Override
    public void onExchangeRecords(ResultList<CoinConversionModel> data) {
        //提散币记录
        setCommonList(data);
    }
}
