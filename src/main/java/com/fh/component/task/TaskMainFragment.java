/*
 * Drives a task-center screen showing the user's sign-in streak, daily tasks, a conversion grid
 * and VIP growth progress. Each time the fragment becomes visible, and on pull-to-refresh,
 * loadData asks the presenter for a model; onTaskInfo stores it in mFhTaskModel and fills every
 * view from it. Sign-in clicks and award claims go back through the presenter, whose success
 * callbacks reload the model. onLoadFail closes the progress dialog and the refresh spinner.
 */
package com.fh.component.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.task.adapter.MarkAdapter;
import com.fh.component.task.adapter.TaskAdapter;
import com.fh.component.task.adapter.TaskMainConversionAdapter;
import com.fh.component.task.dialog.TaskBindWxBuilder;
import com.fh.component.task.dialog.TaskMarkDialogBuilder;
import com.fh.component.task.model.FHTaskModel;
import com.fh.component.task.model.FHTaskModel.TaskInfoBean;
import com.fh.component.task.mvp.main.FHTaskHandle;
import com.fh.component.task.mvp.main.FHTaskPresenter;
import com.fh.component.task.widget.SaleProgressView;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.utils.EventUtils;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.utils.VipLeverUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageLoader;
import unnamed.RefreshEvent;
import unnamed.RouterManager;
import unnamed.UserManager;

/**
 * Registered under this route path so other modules can reach the fragment through the router
 * without a direct class reference.
 */
@Route(path = "/task/fragment/main")
public class TaskMainFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener, FHTaskHandle {

    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_balance_coin)
    TextView tvBalanceCoin;
    @BindView(R.id.btn_exchange)
    QMUIRoundButton btnExchange;
    @BindView(R.id.iv_lever_logo)
    ImageView ivLeverLogo;
    @BindView(R.id.iv_lever_name)
    TextView ivLeverName;
    @BindView(R.id.tv_get_lever)
    TextView tvGetLever;
    @BindView(R.id.tv_qiandao_hint)
    TextView tvQiandaoHint;
    @BindView(R.id.tv_mark_day)
    TextView tvMarkDay;
    @BindView(R.id.rv_mark)
    RecyclerView rvMark;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.rv_today_task)
    RecyclerView rvTodayTask;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pb_lever)
    SaleProgressView saleProgressView;
    @BindView(R.id.tv_current_progress)
    TextView tvCurrentProgress;
    @BindView(R.id.rv_conversion)
    RecyclerView rvConversion;
    @InjectPresenter
    FHTaskPresenter mFHTaskPresenter;

    private MarkAdapter mMarkAdapter;
    private TaskAdapter mTaskAdapter;
    private TaskMainConversionAdapter mTaskMainConversionAdapter;
    /**
     * Latest model from onTaskInfo; stays null until the first successful load, which is why
     * onMarkClick checks it.
     */
    private FHTaskModel mFhTaskModel;

    @Override
    public int getLayoutId() {
        return R.layout.task_fragment_main;
    }

    @Override
    public void initView(View view) {

        initMarkView();
        initConversionView();
        initTaskView();

    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
    @OnClick(R.id.btn_exchange)
    public void onExchangeClick(){
        RouterManager.navigateTo("/task/activity/conversion");
    }

    @OnClick(R.id.rl_conversion)
    public void onConversionClick(){
        RouterManager.navigateTo("/task/activity/conversion");
    }

    /**
     * Reloads on every return to view, so coin and task states are fresh after coming back from
     * the conversion, invite or withdraw screens.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }

    private void initMarkView() {
        rvMark.setHasFixedSize(true);
        rvMark.setNestedScrollingEnabled(false);
        // Seven columns, so the sign-in config list wraps every seven entries: seven entries fill
        // one row, fourteen fill two.
        rvMark.setLayoutManager(new GridLayoutManager(mContext, 7));
        rvMark.addItemDecoration(new GridSpacingItemDecoration(7, DensityUtil.dp(10), false));

        mMarkAdapter = new MarkAdapter();
        rvMark.setAdapter(mMarkAdapter);
    }

    private void initConversionView() {
        rvConversion.setHasFixedSize(true);
        rvConversion.setNestedScrollingEnabled(false);
        rvConversion.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvConversion.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp(8), false));

        mTaskMainConversionAdapter = new TaskMainConversionAdapter();
        rvConversion.setAdapter(mTaskMainConversionAdapter);
        // Any tile in the conversion grid opens the same conversion screen as the exchange button.
        mTaskMainConversionAdapter.setOnItemClickListener((adapter, view, position) -> onConversionClick());

    }

    private void initTaskView() {

        rvTodayTask.setNestedScrollingEnabled(false);
        rvTodayTask.setLayoutManager(new LinearLayoutManager(mContext));
        mTaskAdapter = new TaskAdapter();
        rvTodayTask.setAdapter(mTaskAdapter);
        // Child-view clicks, not whole-row clicks, reach onItemChildClick; which children count is
        // decided by TaskAdapter.
        mTaskAdapter.setOnItemChildClickListener(this);

        // Pull-to-refresh reuses loadData; the spinner is stopped in onTaskInfo or onLoadFail.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadData());

    }


    @OnClick(R.id.tv_mark)
    public void onMarkClick() {
        // Ignores taps before any model has loaded.
        if (mFhTaskModel != null) {
            mFHTaskPresenter.markTask();
        }
    }


    @Override
    public void loadData() {
        mFHTaskPresenter.obtainFHTaskInfo();
    }

    @Override
    public void onMarkSucceed(String nextAward) {
        // The coin amount below is read from mFhTaskModel as it stands when this line runs, before
        // the reload's onTaskInfo replaces it.
        loadData();
        // seriesDay is used directly as an index into signinConfigList, so it must be below the
        // list size; a seriesDay of 2 reads the third entry's value.
        String markCoin = mFhTaskModel.getUserSigninInfo().getSigninConfigList().get(mFhTaskModel.getUserSigninInfo().getSeriesDay()).getValue();
        TaskMarkDialogBuilder builder = new TaskMarkDialogBuilder(mContext);
        builder.setMarkCoinNum(markCoin).setTomorrowMarkCoinNum(nextAward).create().show();

    }

    @Override
    public void onTaskInfo(FHTaskModel fhTaskModel) {
        // Stops the refresh spinner whether this load came from pull-to-refresh or from
        // visibility.
        refreshLayout.finishRefresh();
        mFhTaskModel = fhTaskModel;
        tvMarkDay.setText(fhTaskModel.getUserSigninInfo().getSeriesDay() + "天");
        // 用户信息
        tvUserName.setText(UserManager.getInstance().getUser().getNickname());
        tvBalanceCoin.setText(fhTaskModel.getUserInfo().getLeftCoins());
        // 等级展示
        ivLeverName.setText("vip" + fhTaskModel.getUserInfo().getLevel());
        ivLeverLogo.setImageResource(VipLeverUtil.coverLeverIconRes(fhTaskModel.getUserInfo().getLevel()));
        ImageLoader.load(mContext, fhTaskModel.getUserInfo().getHeadimgurl(), R.drawable.default_user_header, ivLogo);

        // The marked day is set before replaceData, which redraws the list, so the rows are bound
        // with the new day.
        mMarkAdapter.setMarkDay(fhTaskModel.getUserSigninInfo().getSeriesDay());
        mMarkAdapter.replaceData(fhTaskModel.getUserSigninInfo().getSigninConfigList());
        mTaskAdapter.replaceData(fhTaskModel.getTaskInfo());
        mTaskMainConversionAdapter.setNewData(fhTaskModel.getCashs());

        // "0" means not yet signed in today, which enables the button; any other value disables it
        // and shows tomorrow's reward instead.
        if (mFhTaskModel.getUserSigninInfo().getTodaySignin().equals("0")) {
            tvMark.setText("签到");
            tvMark.setEnabled(true);
        } else {
            tvMark.setText("明日得" + fhTaskModel.getUserSigninInfo().getNextAward() + "金币");
            tvMark.setEnabled(false);
        }

        // The growth bar takes the maximum first and then the current value; the label shows
        // current over maximum, for example 30/100.
        saleProgressView.setTotalAndCurrentCount(fhTaskModel.getUserInfo().getMaxGrowth(), fhTaskModel.getUserInfo().getTotalGrowth());
        tvCurrentProgress.setText(fhTaskModel.getUserInfo().getTotalGrowth() + "/" + fhTaskModel.getUserInfo().getMaxGrowth());
        // Keeps the growth total in UserManager as a string for code outside this screen.
        UserManager.getInstance().saveGrowth(String.valueOf(fhTaskModel.getUserInfo().getTotalGrowth()));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The cast holds because this fragment is registered as the child-click listener only on
        // mTaskAdapter.
        TaskAdapter taskAdapter = (TaskAdapter) adapter;
        TaskInfoBean taskInfoBean = taskAdapter.getData().get(position);

        // A finished task with isReceive "0" is claimed; a finished and already received task does
        // nothing; an unfinished task is routed by its jumpParam.
        if ("1".equals(taskInfoBean.getIsFinish())) {
            // 点击领取
            if ("0".equals(taskInfoBean.getIsReceive())) {
                ((BaseActivity) getActivity()).showProgressDialog();
                // The progress dialog opened above is closed in onReceiveAwardSucceed or
                // onLoadFail.
                mFHTaskPresenter.receiveAward(taskInfoBean.getId());
            }

        } else {
            // jumpParam values are compared case-insensitively, and a value matching none of the
            // branches does nothing.
            String jumpParam = taskAdapter.getData().get(position).getJumpParam();

            if (jumpParam.equalsIgnoreCase("bindWechat")) {
                bindWx();
            } else if (jumpParam.equalsIgnoreCase("CompleteAnWithdrawal")) { //去完成一次提现
                ((ITaskProvider) RouterManager.getInstance().build("/withdraw/task").navigation()).runTask((BaseActivity) getActivity());
            } else if (jumpParam.equalsIgnoreCase("ExchangeCash")) {//去兑换一次现金
                RouterManager.navigateTo("/task/activity/conversion");
            } else if (jumpParam.equalsIgnoreCase("InviteFriend")) {//邀请好友
                RouterManager.navigateTo("/uc/activity/invite");
            } else if (jumpParam.equalsIgnoreCase("CompleteAnOrder")) {//去完成一单
                // The order and share tasks both post RefreshEvent 0, while the privilege task
                // posts 1; listeners of that event decide what each value opens.
                EventUtils.sendEvent(new RefreshEvent(0));
            } else if (jumpParam.equalsIgnoreCase("ShareGoods")) {//分享一个商品
                EventUtils.sendEvent(new RefreshEvent(0));
            } else if (jumpParam.equalsIgnoreCase("UsePrivilege")) {//使用一次超级特权
                EventUtils.sendEvent(new RefreshEvent(1));
            } else if (jumpParam.equalsIgnoreCase("BindPhone")) {//绑定手机
                RouterManager.openPhoneLogin(2);
            }
        }
    }


    @OnClick(R.id.tv_get_lever)
    public void howToLever(){
        // Opens the web page that explains growth values.
        RouterManager.openH5("https://h5.app.example/agreementRules/growthValue/index.html");
    }

    private void bindWx() {
        new TaskBindWxBuilder((BaseActivity) getActivity()).create().show();
    }

    @Override
    public void onReceiveAwardSucceed() {
        ((BaseActivity) getActivity()).dismissLoadingProgress();
        // After a successful claim the model is reloaded so the row shows its received state.
        ToastUtil.showShort("领取成功");
        loadData();
    }

    /**
     * Shared failure path for every presenter request, so it both closes the claim dialog and
     * stops any pull-to-refresh.
     */
    @Override
    public void onLoadFail(String msg) {
        ((BaseActivity) getActivity()).dismissLoadingProgress();
        refreshLayout.finishRefresh();
        ToastUtil.showShort(msg);
    }
}
