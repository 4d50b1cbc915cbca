/*
 * A login screen that uses a phone number and an SMS code, with behaviour chosen by phoneState,
 * which is read from the intent at the start of createView. Each edit in either field resizes both
 * fields and enables the login button only when both are non-empty. The countdown view doubles as
 * the send-code button: it calls SmsPresenter, and a successful send starts a countdown from 59.
 * The login button calls LoginPresenter. Depending on phoneState, onLoginSuccess either saves data
 * to UserManager and finishes, chains into UserInfoPresenter, or routes to another screen.
 */
package com.fh.component.usercenter.mvp.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.R;
import com.fh.component.usercenter.mvp.sms.SmsHandle;
import com.fh.component.usercenter.mvp.sms.SmsPresenter;
import com.fh.component.usercenter.mvp.userinfo.UserInfoHandle;
import com.fh.component.usercenter.mvp.userinfo.UserInfoPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.model.FHUserModel;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.CountDownTextView;

import androidx.core.content.ContextCompat;
import unnamed.RouterManager;
import unnamed.UserManager;

@Route(path = "/uc/activity/phone/login")
public class UCPhoneLoginActivity extends BaseMvpActivity implements TextWatcher, LoginHandle, SmsHandle, UserInfoHandle {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_phone_code)
    EditText edPhoneCode;
    /**
     * Despite the id btn_obtain, this is the login button: clicking it runs obtainLogin, and
     * updateViews toggles whether it is enabled.
     */
    @BindView(R.id.btn_obtain)
    TextView btnLogin;
    /**
     * Clicking this view requests an SMS code through onSmsButtonClick; onSmsSent starts its
     * countdown.
     */
    @BindView(R.id.cd_sms)
    CountDownTextView mCountDownTextView;

    @InjectPresenter
    LoginPresenter loginPresenter;
    @InjectPresenter
    SmsPresenter smsPresenter;
    @InjectPresenter
    UserInfoPresenter userInfoPresenter;

    /**
     * Text sizes in sp that updateViews applies, 13 for an empty field and 20 once it holds any
     * text.
     */
    private int emptyTextSize = 13;
    private int filledTextSize = 20;

    /**
     * Defaults to 3 when the intent has no extra. Values 1 to 4 select branches in createView,
     * sendSmsCode, obtainLogin, onLoginSuccess and onKeyDown.
     */
    @Autowired
    int phoneState = 3;

    /**
     * Adapts the click listener's View parameter to sendSmsCode, which takes none.
     */
    private void onSmsButtonClick(View view) {
        sendSmsCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.uc_bind_phone;
    }

    @Override
    public void createView() {
        // Must run before anything reads phoneState, because the back-button check just below
        // depends on the injected value.
        RouterManager.getInstance().inject(this);

        // With countdown clicks disabled, a new code cannot be requested while the countdown is
        // running.
        mCountDownTextView.setNormalText("获取验证码")
                .setCountDownText("", "s")
                .setCountDownColor(ContextCompat.getColor(this, R.color.color_9B9BA3))
                .setNormalColor(ContextCompat.getColor(this, R.color.redE9))
                .setCountDownClickable(false)
                .setOnClickListener(this::onSmsButtonClick);

        // In state 1 the back button is hidden, and onKeyDown also swallows the hardware back key,
        // so the screen offers no way back.
        if (phoneState == 1) {
            ibBack.setVisibility(View.GONE);
        }

        edPhone.addTextChangedListener(this);
        edPhoneCode.addTextChangedListener(this);

        // Runs once on the empty fields so that the sizes start at 13 and the login button starts
        // disabled.
        updateViews();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both EditTexts register this activity as their watcher, so an edit in either field
        // refreshes both fields and the button.
        updateViews();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Example: phone "138" with an empty code gives phone size 20, code size 13 and a disabled
     * button. Only emptiness is checked, not the number's format.
     */
    private void updateViews() {
        String phoneNum = edPhone.getText().toString();
        String phoneCode = edPhoneCode.getText().toString();
        if (phoneNum.length() == 0) {
            edPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyTextSize);
        } else {
            edPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, filledTextSize);
        }
        if (phoneCode.length() == 0) {
            edPhoneCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyTextSize);
        } else {
            edPhoneCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, filledTextSize);
        }


        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(phoneCode)) {
            this.btnLogin.setEnabled(true);
        } else {
            this.btnLogin.setEnabled(false);
        }
    }

    /**
     * Refuses an empty phone field. phoneState then picks the second argument to sendSmsCode:
     * states 1 and 2 send 2, state 3 sends 1 and state 4 sends 3.
     */
    public void sendSmsCode() {
        if (isPhoneEmpty()) {
            ToastUtil.showShort("请正确输入手机号码");
            return;
        }
        // The dialog is closed by onSmsSent or onSmsError.
        showProgressDialog("正在获取验证码");
        switch (phoneState) {
            case 1:
                smsPresenter.sendSmsCode(edPhone.getText().toString(), 2);
                break;
            case 2:
                smsPresenter.sendSmsCode(edPhone.getText().toString(), 2);
                break;
            case 3:
                smsPresenter.sendSmsCode(edPhone.getText().toString(), 1);
                break;
            case 4:
                smsPresenter.sendSmsCode(edPhone.getText().toString(), 3);
                break;
        }
    }

    @OnClick(R.id.btn_obtain)
    public void obtainLogin() {
        if (checkInput()) {
            showProgressDialog("正在登录");
            // States 1 and 2 log in with isSingleLogin true, while states 3 and 4 pass false.
            boolean isSingleLogin = (phoneState == 2 || phoneState == 1);
            loginPresenter.login(edPhone.getText().toString(), edPhoneCode.getText().toString(), null, isSingleLogin);
        }
    }

    @OnClick(R.id.ib_back)
    public void onBack() {
        this.finish();
    }

    private boolean isPhoneEmpty() {
        return TextUtils.isEmpty(edPhone.getText());
    }

    /**
     * The phone field is checked first, so if both fields are empty only the phone message
     * appears.
     */
    private boolean checkInput() {
        if (isPhoneEmpty()) {
            ToastUtil.showShort("请正确输入手机号码");
            return false;
        } else if (TextUtils.isEmpty(edPhoneCode.getText())) {
            ToastUtil.showShort("请正确输入验证码");
            return false;
        }
        return true;

    }

    @Override
    public void onLoginSuccess(FHUserModel model) {
        // Each state finishes differently. State 1 saves the phone and closes the login screens.
        // State 2 saves the phone and closes the login screens, then this one. State 3 goes on to
        // load user info. State 4 saves the phone and opens the alipay route.
        switch (phoneState) {
            case 1:
                ToastUtil.showShort("登录成功");
                UserManager.getInstance()
                        .savePhone(edPhone.getText().toString());
                finishLogin();
                break;
            case 2:
                UserManager.getInstance()
                        .savePhone(edPhone.getText().toString());
                dismissLoadingProgress("绑定成功");
                // Clears every UCLoginActivity before this activity finishes itself.
                ActivityLifeHelper.getInstance().removeAllActivity(UCLoginActivity.class);
                //clear all Login Activity and finish current activity
                this.finish();

                break;
            case 3:
                //获取用户信息, 并登录
                showProgressDialog("正在获取用户信息");
                UserManager.getInstance()
                        .saveUserModel(model);
                userInfoPresenter.loadUserInfo();
                break;
            case 4:
                UserManager.getInstance()
                        .savePhone(edPhone.getText().toString());
                dismissLoadingProgress();
                RouterManager.navigateTo("/uc/activity/alipay");
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true without calling super consumes the back key, so in state 1 the
            // activity cannot be left this way.
            if (phoneState == 1) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginFail(String err) {
        // The error text is shown through the dialog dismissal.
        dismissLoadingProgress(err);
    }

    @Override
    public void onWechatLoginSuccess(FHUserModel model) {

    }


    @Override
    public void onSmsSent() {
        dismissLoadingProgress();
        mCountDownTextView.startCountDown(59L);
    }

    @Override
    public void onSmsError(String err) {
        dismissLoadingProgress(err);
    }

    @Override
    public void onLoadFail(String err) {

    }

    @Override
    public void onUserInfoLoaded(FHUserInfoModel userInfo) {
        dismissLoadingProgress();
        UserManager.getInstance()
                .saveUserInfo(userInfo);
        ToastUtil.showShort("登录成功");
        finishLogin();
    }

    /**
     * Used by state 1 and by the state 3 user-info path; it finishes this screen and removes all
     * UCLoginActivity instances.
     */
    private void finishLogin() {
        finish();
        ActivityLifeHelper.getInstance().removeAllActivity(UCLoginActivity.class);
    }

    @Override
    public void onUserInfoError(String err) {
        dismissLoadingProgress(err);
    }

    @Override
    public void onDestroy() {
        // Guarded because the view binding's unbind sets this field to null.
        if (mCountDownTextView != null) {
            mCountDownTextView.cancel();
        }

        super.onDestroy();
    }

}
