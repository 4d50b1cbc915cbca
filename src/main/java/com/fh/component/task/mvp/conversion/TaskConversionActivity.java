/*
 * Screen at route /task/activity/conversion that shows the remaining coin balance above a list of
 * exchange options and lets the user exchange one. The list base class asks for data through
 * getListData, which hands a new page model to the presenter. The presenter answers with
 * onTaskConversionData, which fills both the balance text and the list. Tapping a child view in a
 * row sends that row's id to the presenter, and a successful exchange triggers a refresh. Both the
 * page request and the exchange report errors to onLoadFail.
 */
package com.fh.component.task.mvp.conversion;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.task.R;
import com.fh.component.task.adapter.ConversionAdapter;
import com.fh.component.task.model.TaskConversionModel;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.RouterManager;

@Route(path = "/task/activity/conversion")
public class TaskConversionActivity extends CommonRefreshMvpActivity<TaskConversionModel.CashsBean, ConversionAdapter, ConPageModel> implements BaseQuickAdapter.OnItemChildClickListener, TaskConversionHandle {

    @InjectPresenter
    TaskConversionPresenter mTaskConversionPresenter;

    @BindView(R.id.btn_conversion_history)
    QMUIRoundButton btnConversionHistory;
    @BindView(R.id.tv_balance_coin)
    TextView tvBalanceCoin;

    @Override
    public int getLayoutId() {
        return R.layout.task_activity_conversion;
    }

    @Override
    public int getEmptyPage() {
        return R.layout.view_empty_header_page;
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void createView() {
        // Makes the status bar transparent against the tb_title toolbar before the base class sets
        // up the rest of the view.
        transparentStatusBar(R.id.tb_title);
        super.createView();
    }

    @OnClick(R.id.btn_conversion_history)
    public void onRecordClick() {
        RouterManager.navigateTo("/task/activity/conversion/record");
    }

    @Override
    protected ConversionAdapter getAdapter() {
        ConversionAdapter adapter = new ConversionAdapter();
        // Registers the activity so that clicks on child views inside a row arrive at
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public ConPageModel getConPageModel() {
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel param) {
        mTaskConversionPresenter.obtainConversionInfo(param);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Shows a progress dialog while the exchange runs, and both conversionSucceed and
        // onLoadFail call dismissLoadingProgress; position indexes the inherited mCommonList, so
        // tapping row 2 sends the third item's id.
        showProgressDialog();
        mTaskConversionPresenter.conversionCoin(mCommonList.get(position).getId());
    }

    @Override
    public void conversionSucceed() {
        dismissLoadingProgress();
        ToastUtil.showShort("兑换成功");
        //重新请求数据
        refresh();
    }

    @Override
    public void onTaskConversionData(TaskConversionModel conversionModel) {
        // The balance comes from the response's user info, and the option list comes from its
        // cashs field.
        tvBalanceCoin.setText(conversionModel.getUserInfo().getLeftCoins());
        //余额转兑换列表
        setCommonList(conversionModel.getCashs());
    }

    @Override
    public void onLoadFail(String message) {
        // Clears the loading state first because this callback also ends a failed exchange, not
        // only a failed page load.
        dismissLoadingProgress();
        onDataFail(message);
    }
}
