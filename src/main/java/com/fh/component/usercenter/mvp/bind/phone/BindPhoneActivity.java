/*
 * Screen that collects a phone number and an SMS code before binding the account passed in as
 * aliPayAccount. Text watchers on both inputs keep the next button enabled only while both fields
 * are non-empty. Clicking the countdown view asks smsPresenter for a code, and its callbacks
 * either start a 60-second countdown or show the error. Pressing next sends realName and
 * aliPayAccount, filled from the route's Intent extras, to bindAliPresenter. On success the
 * account is saved locally, every BindAliPayActivity is removed and this screen finishes.
 */
package com.fh.component.usercenter.mvp.bind.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.usercenter.mvp.bind.alipay.BindAliHandle;
import com.fh.component.usercenter.mvp.bind.alipay.BindAliPayActivity;
import com.fh.component.usercenter.mvp.bind.alipay.BindAliPresenter;
import com.fh.component.usercenter.mvp.sms.SmsHandle;
import com.fh.component.usercenter.mvp.sms.SmsPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.CountDownTextView;

import unnamed.RouterManager;
import unnamed.UserManager;
import unnamed.R;

@Route(path = "/uc/activity/alipay/phone")
public class BindPhoneActivity extends BaseMvpActivity implements TextWatcher, BindAliHandle, SmsHandle {

    @BindView(3196)
    EditText edPhone;
    @BindView(3197)
    EditText edPhoneCode;
    @BindView(3159)
    CountDownTextView ctDown;
    @BindView(3115)
    Button btnNext;
    @InjectPresenter
    SmsPresenter smsPresenter;
    @InjectPresenter
    BindAliPresenter bindAliPresenter;
    @Autowired
    String identity;
    @Autowired
    String realName;
    @Autowired
    String aliPayAccount;
    @Autowired
    String userId;

    String phone;
    String phoneCode;
    @Override
    public int getLayoutId() {
        return R.layout.uc_bind_alipay_phone;
    }

    @Override
    public void createView() {
        // Router injection comes first so that the route fields are filled from the Intent before
        // any later step reads them.
        RouterManager.getInstance().inject(this);
        edPhone.addTextChangedListener(this);
        edPhoneCode.addTextChangedListener(this);
        // The countdown label gets idle text, a prefix and suffix placed around the remaining
        // time, and a click handler that leads to requestSmsCode.
        ctDown.setNormalText("获取验证码")
                .setCountDownText("已发送(", ")")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(true)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener(() -> {
        })
                .setOnClickListener(this::onSendCodeClick);
    }

    private void onSendCodeClick(View view) {
        requestSmsCode();
    }

    private boolean isPhoneEmpty() {
        return TextUtils.isEmpty(edPhone.getText());
    }

    /**
     * Only emptiness is checked, so any non-empty text is sent as the number. An empty field shows
     * a toast and returns before the progress dialog opens, so no dialog is left showing.
     */
    public void requestSmsCode() {
        if (isPhoneEmpty()) {
            ToastUtil.showShort("请正确输入手机号码");
            return;
        }
        showProgressDialog("正在获取验证码");
        smsPresenter.sendSmsCode(edPhone.getText().toString(), 3);
    }

    @Override
    public void onSmsSent() {
        dismissLoadingProgress();
        // The countdown starts only after the send is confirmed, so a failed request leaves the
        // label clickable.
        ctDown.startCountDown(60L);
    }

    @Override
    public void onSmsError(String message) {
        dismissLoadingProgress(message);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateNextButton();
    }

    /**
     * Both fields are read again on every edit and cached in phone and phoneCode. For example,
     * phone "138" with an empty code disables the button, and typing any code character enables
     * it.
     */
    private void updateNextButton() {
        phone = edPhone.getText().toString();
        phoneCode = edPhoneCode.getText().toString();

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phoneCode)) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
    @OnClick(3115)
    public void next(View view) {
        // The bind request uses only realName and aliPayAccount from the route. Its result arrives
        // in onBindSucceed or onLoadFail, and either one dismisses this dialog.
        showProgressDialog();
        bindAliPresenter.bindAlipay(realName, aliPayAccount);
    }

    @Override
    public void onBindSucceed() {
        dismissLoadingProgress();
        ToastUtil.showShort("绑定成功");
        // The account is saved locally and every open BindAliPayActivity is closed before this
        // screen finishes, so going back does not land on the earlier binding step.
        UserManager.getInstance().saveAliPayAccount(aliPayAccount);
        ActivityLifeHelper.getInstance().removeAllActivity(BindAliPayActivity.class);
        finish();
    }

    @Override
    public void onLoadFail(String message) {
        dismissLoadingProgress(message);
    }
}
