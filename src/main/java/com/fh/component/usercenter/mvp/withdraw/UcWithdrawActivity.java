/*
 * Withdrawal screen: it shows the withdrawable balance, a two-column grid of amounts, the member
 * level, and a choice between Alipay and WeChat payout, and it submits through
 * UcWithdrawPresenter. loadData opens a progress dialog and asks the presenter for a
 * WithdrawalModel. onWithdrawalLoaded fills the views, decides which payout rows to show, and
 * calls refreshPayHint, which sets payType and then refreshAccountText. withdrawalModel stays null
 * until the first load, and the payout clicks ignore taps before then. A WeChat binding returns
 * through onTaskComplete and an Alipay binding is picked up in onResume; both patch the cached
 * model and redraw the account line, and a successful submit reloads the whole screen.
 */
package com.fh.component.usercenter.mvp.withdraw;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.usercenter.adapter.WithdrawPriceAdapter;
import com.fh.component.usercenter.model.WithdrawalModel;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.RouterManager;
import unnamed.ObjectUtils;
import unnamed.R;
import unnamed.UserManager;

@Route(path = "/uc/activity/withdraw")
public class UcWithdrawActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener, UcWithdrawHandle {
    @BindView(3565)
    ImageView titlebarLeftImg;
    @BindView(3288)
    RelativeLayout leftLayout;
    @BindView(3570)
    TextView titlebarTitle;
    @BindView(3569)
    TextView titlebarRightText2;
    @BindView(3441)
    RelativeLayout rightLayout2;
    @BindView(3562)
    RelativeLayout titleBarRl;
    @BindView(3597)
    TextView tvBalancePrice;
    @BindView(3327)
    LinearLayout llWithdrawAlipay;
    @BindView(3328)
    LinearLayout llWithdrawWx;
    @BindView(3587)
    TextView tvAccountHint;
    @BindView(3586)
    TextView tvAccount;
    @BindView(3109)
    QMUIRoundButton btnBind;
    @BindView(3309)
    LinearLayout llOne;
    @BindView(3453)
    RecyclerView rvWithdrawPrice;
    @BindView(3617)
    TextView tvLever;
    @BindView(3618)
    TextView tvLeverTips;
    @BindView(3326)
    LinearLayout llTwo;
    @BindView(3323)
    LinearLayout llThere;
    @BindView(3615)
    TextView tvIntro;

    private WithdrawPriceAdapter priceAdapter;

    /**
     * Null until the first onWithdrawalLoaded; refreshAccountText and onTaskComplete dereference
     * it, so they depend on a completed load.
     */
    private WithdrawalModel withdrawalModel;

    /**
     * Set to 1 when the Alipay row is selected and 2 for WeChat; it starts at 0 and is sent as a
     * string by withdrawClick.
     */
    private int payType;

    @InjectPresenter
    UcWithdrawPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_withdraw;
    }

    @Override
    public void createView() {
        transparentStatusBar(R.id.title_bar_rl);
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own; the decoration uses the same column count of 2 as the layout manager.
        rvWithdrawPrice.setNestedScrollingEnabled(false);
        rvWithdrawPrice.setLayoutManager(new GridLayoutManager(this, 2));
        rvWithdrawPrice.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), false));
        priceAdapter = new WithdrawPriceAdapter();
        rvWithdrawPrice.setAdapter(priceAdapter);
        // Amount taps come back to onItemClick, which only moves the adapter's selection.
        priceAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @OnClick(3288)
    public void onBack() {
        finish();
    }

    @OnClick(3618)
    public void onVipInfo() {
        RouterManager.navigateTo("/discount/activity/vip/detail");
    }

    @OnClick(3441)
    public void onRecord() {
        RouterManager.navigateTo("/uc/activity/withdraw/record");
    }

    @OnClick(3327)
    public void onSelectAlipayEvent() {
        // Taps before the first load are ignored, because refreshPayHint reads the model's user
        // info.
        if (ObjectUtils.isNull(withdrawalModel)) {
            return;
        }
        // The other row is cleared so only one payout type is selected when the hint is refreshed.
        llWithdrawAlipay.setSelected(true);
        llWithdrawWx.setSelected(false);
        refreshPayHint();
    }

    @OnClick(3328)
    public void onSelectWxEvent() {
        if (ObjectUtils.isNull(withdrawalModel)) {
            return;
        }
        llWithdrawAlipay.setSelected(false);
        llWithdrawWx.setSelected(true);
        refreshPayHint();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // withdrawClick later reads this selection through getSelectedValue.
        priceAdapter.setSelectedPosition(position);
    }

    @Override
    public void loadData() {
        // The dialog is closed again by onWithdrawalLoaded or onLoadFail.
        showProgressDialog();
        presenter.loadWithdrawalInfo();
    }

    @Override
    public void onWithdrawalLoaded(WithdrawalModel withdrawalModel) {
        dismissLoadingProgress();
        this.withdrawalModel = withdrawalModel;
        tvIntro.setText(withdrawalModel.getWithdrawalDes().getValue());
        // Fills the withdraw_lever_hint format with the level name and its withdrawal count, the
        // count turned into a string.
        tvLever.setText(getString(R.string.withdraw_lever_hint, withdrawalModel.getMemberLevel().getName(), String.valueOf(withdrawalModel.getMemberLevel().getWithdrawalNum())));
        priceAdapter.replaceData(withdrawalModel.getWithdrawalLimit());
        // The first amount is preselected so a plain submit has a value; with an empty list
        // nothing is selected.
        if (withdrawalModel.getWithdrawalLimit().size() > 0) {
            priceAdapter.setSelectedPosition(0);
        }
        tvBalancePrice.setText(withdrawalModel.getUserInfo().getValidOutAmount());
        //不同的提现方式不一样
        if (withdrawalModel.getWithdrawalType().size() == 1) {
            // With exactly one type, the value "1" keeps only Alipay and any other value keeps
            // only WeChat, and the remaining row is selected.
            if ("1".equals(withdrawalModel.getWithdrawalType().get(0).getValue())) {
                llWithdrawWx.setVisibility(View.GONE);
                llWithdrawAlipay.setSelected(true);
            } else {
                llWithdrawAlipay.setVisibility(View.GONE);
                llWithdrawWx.setSelected(true);
            }
        } else {
            // Alipay by default; a reload keeps WeChat when the user had picked it.
            llWithdrawAlipay.setSelected(!llWithdrawWx.isSelected());
        }
        refreshPayHint();
    }


    /**
     * The two ifs are independent: with neither row selected, the hint and payType keep their
     * previous values, and the account line is still refreshed.
     */
    private void refreshPayHint() {
        if (llWithdrawAlipay.isSelected()) {
            tvAccountHint.setText("支付宝账号:");
            payType = 1;
        }
        if (llWithdrawWx.isSelected()) {
            tvAccountHint.setText("微信账号:");
            payType = 2;
        }
        refreshAccountText();
    }

    /**
     * Alipay counts as bound when the model holds a non-empty account, and that account is shown.
     * WeChat uses the isBindWechat flag and shows only a bound label. Otherwise the bind button
     * appears with the unbound label, which withdrawClick checks for. INVISIBLE keeps the button's
     * space in the layout.
     */
    private void refreshAccountText() {
        if (llWithdrawAlipay.isSelected() && !TextUtils.isEmpty(withdrawalModel.getUserInfo().getAlipayAccount())) {
            btnBind.setVisibility(View.INVISIBLE);
            tvAccount.setText(withdrawalModel.getUserInfo().getAlipayAccount());
        } else if (llWithdrawWx.isSelected() && withdrawalModel.getUserInfo().isBindWechat()) {
            btnBind.setVisibility(View.INVISIBLE);
            tvAccount.setText("已绑定");
        } else {
            btnBind.setVisibility(View.VISIBLE);
            tvAccount.setText("未绑定");
        }
    }

    @OnClick(3109)
    public void onBind() {
        if (llWithdrawAlipay.isSelected()) {
            // Alipay binding needs a phone number on the stored user profile; without one, the
            // phone login route opens with argument 4.
            if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
                RouterManager.navigateTo("/uc/activity/alipay");
            } else {
                RouterManager.openPhoneLogin(4);
            }
        } else if (llWithdrawWx.isSelected()) {
            ((ITaskProvider) RouterManager.getInstance().build("/bindwx/task").navigation()).runTask(this);
        }
    }

    @Override
    public void onTaskComplete(String path) {
        // Handles the /bindwx/task path that onBind starts: it marks WeChat as bound in both the
        // cached model and UserManager, then redraws only the account line.
        if (path.equals("/bindwx/task")) {
            withdrawalModel.getUserInfo().setBindWechat(true);
            UserManager.getInstance().setBindWechat("1");
            refreshAccountText();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up an Alipay binding recorded in UserManager while this screen was in the
        // background. It is skipped before the first load and when the stored account is empty, so
        // the model is not overwritten with an empty account.
        if ("1".equals(UserManager.getInstance().getUserInfo().getBindAlipay()) && withdrawalModel != null) {
            String aliPayAccount = UserManager.getInstance().getUserInfo().getAlipayAccount();
            if (!TextUtils.isEmpty(aliPayAccount)) {
                withdrawalModel.getUserInfo().setAlipayAccount(aliPayAccount);
                refreshAccountText();
            }
        }
    }

    @OnClick(3643)
    public void withdrawClick() {
        String price = priceAdapter.getSelectedValue();
        // The check reads the displayed account text and not the model, so only the exact unbound
        // label blocks a submit; binding is checked before the amount.
        if ("未绑定".equals(tvAccount.getText())) {
            ToastUtil.showShort("请绑定收款方式");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort("提现金额不能为空");
            return;
        }
        showProgressDialog();
        // payType is sent as its decimal string, so "1" for Alipay or "2" for WeChat.
        presenter.submitWithdrawal(String.valueOf(payType), price);
    }

    @Override
    public void onWithdrawApplied() {
        dismissLoadingProgress();
        ToastUtil.showShort("申请成功");
        // After success the whole screen is reloaded, and the progress dialog shows again until
        // the new data arrives.
        loadData();
    }


    @Override
    public void onLoadFail(String msg) {
        // Covers failures from both the info load and the submit, since both show the same dialog.
        dismissLoadingProgress(msg);
    }
}
