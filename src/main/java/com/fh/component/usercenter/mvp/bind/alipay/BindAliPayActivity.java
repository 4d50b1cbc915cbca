/*
 * Screen that collects a real name, an Alipay account and an ID card number, then binds the
 * account to the current user. The next button is enabled only while both the name and the account
 * fields are non-empty, and this is rechecked on every text change. When the user has no phone on
 * record, a tap routes to a phone screen with all entered values. Otherwise the tap asks
 * BindAliPresenter to bind directly. onBindSucceed saves the account locally, calls
 * ActivityLifeHelper and finishes, while onLoadFail dismisses the progress with the message.
 */
package com.fh.component.usercenter.mvp.bind.alipay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.ToastUtil;

import unnamed.R;
import unnamed.RouterManager;
import unnamed.UserManager;

/**
 * 绑定支付宝
 */
@Route(path = "/uc/activity/alipay")
public class BindAliPayActivity extends BaseMvpActivity implements TextWatcher, BindAliHandle {

    /**
     * The ids here are numeric. The ViewBinding class resolves the same views through R.
     */
    @BindView(3198) EditText edUsername;
    @BindView(3192) EditText edAccount;
    @BindView(3193) EditText edIdCard;
    @BindView(3113) Button btnNext;

    @InjectPresenter BindAliPresenter presenter;

    /**
     * username and account are refreshed by updateNextButton and read later by next and
     * onBindSucceed, so they hold the text as of the last change.
     */
    String username;
    String account;

    @Override
    public int getLayoutId() {
        return R.layout.uc_bind_alipay;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void createView() {
        // It starts disabled because no text change has fired yet to evaluate the fields.
        btnNext.setEnabled(false);
        edUsername.addTextChangedListener(this);
        // edIdCard gets no watcher, so the ID card field never affects the button state.
        edAccount.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This activity is the shared watcher, so a keystroke in either watched field recomputes
        // the button state.
        updateNextButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void updateNextButton() {

        username = edUsername.getText().toString();
        account = edAccount.getText().toString();

        // For example, name A with an empty account leaves the button disabled, and typing one
        // account character enables it.
        if ( !TextUtils.isEmpty(username) && !TextUtils.isEmpty(account)) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void onBindSucceed() {
        dismissLoadingProgress();
        ToastUtil.showShort("绑定成功");
        // Saves the account captured at the last text change, which is the same value sent to the
        // presenter.
        UserManager.getInstance().saveAccount(account);
        ActivityLifeHelper.getInstance().removeAllActivity(BindAliPayActivity.class);
        finish();
    }

    @OnClick(3113)
    public void next(View view){
        // Without a phone on the account, the phone is checked by SMS first and that screen binds.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPhone())) {
            // The phone screen also receives the ID card text as identity, which the direct bind
            // below does not send.
            RouterManager.getInstance().build("/uc/activity/alipay/phone")
                    .withString("realName", username)
                    .withString("aliPayAccount", account)
                    .withString("identity", edIdCard.getText().toString())
                    .withString("userId", UserManager.getInstance().getUserId())
                    .navigation();
            // Returning here keeps the presenter call below from also running on this path.
            return;
        }
        // The progress stays shown until onBindSucceed or onLoadFail dismisses it.
        showProgressDialog();
        presenter.bindAlipay(username, account);
    }

    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress(message);
    }


}
