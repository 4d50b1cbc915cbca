/*
 * Settings screen that shows the signed-in user's profile, app version, cache size and the phone,
 * WeChat, Alipay, Taobao and privacy states, with a route or task behind each entry. Data always
 * comes from the UserManager cache. The first resume binds the cached model directly, and later
 * resumes ask UserInfoPresenter to reload it; the presenter's result is saved back to the cache
 * and then rebound. Clearing the cache and logging out both ask for confirmation first. Logout
 * clears the stored user, closes the screen and posts a RefreshEvent.
 */
package com.fh.component.usercenter.mvp.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.R;
import com.fh.component.usercenter.mvp.userinfo.UserInfoHandle;
import com.fh.component.usercenter.mvp.userinfo.UserInfoPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.utils.CacheUtil;

import unnamed.DeviceUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import unnamed.ImageLoader;
import unnamed.RouterManager;
import unnamed.RefreshEvent;
import unnamed.UserManager;

@Route(path = "/uc/activity/setting")
public class UCSettingActivity extends BaseMvpActivity implements UserInfoHandle {
    @BindView(R.id.iv_headpicture) ImageView ivHeadpicture;
    @BindView(R.id.tv_about) TextView tvAbout;
    @BindView(R.id.tv_bind_ali_state) TextView tvBindAliState;
    @BindView(R.id.tv_bind_tb_state) TextView tvBindTbState;
    @BindView(R.id.tv_bind_wx_state) TextView tvBindWxState;
    @BindView(R.id.tv_clear_cache) TextView tvClearCache;
    @BindView(R.id.tv_logout) TextView tvLogout;
    @BindView(R.id.tv_privacy_state) TextView tvPrivacyState;
    @BindView(R.id.tv_push_state) TextView tvPushState;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_user_phone) TextView tvUserPhone;

    @InjectPresenter UserInfoPresenter userInfoPresenter;

    /**
     * Null until bindUserInfo first runs, and loadData uses that to choose between binding from
     * the cache and reloading from the server.
     */
    private FHUserInfoModel userInfo;

    @OnClick(R.id.tv_logout)
    public void onLogoutClick() {
        //移除登陆状态
        new QMUIDialog.MessageDialogBuilder(UCSettingActivity.this)
                .setMessage("确认退出当前账号")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("退出", (dialog, index) -> {
                    dialog.dismiss();
                    // The dialog is dismissed before logout because logout finishes this activity.
                    logout();
                })
                .create()
                .show();
    }

    public void onBindTBClick() {
        ((ITaskProvider) RouterManager.getInstance().build("/authtb/task").navigation()).runTask(this);
    }

    @OnClick(R.id.ll_privacy)
    public void onPrivacyClick() {
        RouterManager.navigateTo("/uc/activity/privacy");
    }

    private void logout() {
        // The stored user is cleared before the event is posted, so subscribers that refresh on it
        // already see the signed-out state.
        UserManager.getInstance().clear();
        finish();
        EventBus.getDefault().post(new RefreshEvent(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void loadData() {
        // Example: on first open userInfo is null, so the cached model is shown at once; on
        // returning from a bind or login screen userInfo is set, so fresh data is fetched and
        // onUserInfoLoaded rebinds it.
        if (userInfo != null) {
            userInfoPresenter.loadUserInfo();
        } else {
            bindUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_setting;
    }

    @Override
    public void createView() {

    }

    private void bindUserInfo() {
        // The getters below dereference the model without checks, so a cached user model must
        // exist whenever this screen binds.
        userInfo = UserManager.getInstance().getUserInfo();
        tvUserName.setText(userInfo.getNickname());
        ImageLoader.load(this, userInfo.getAvatar(), R.drawable.default_user_header, ivHeadpicture);
        //当前版本
        tvAbout.setText("当前版本 " + DeviceUtil.getVersionName(this));
        refreshPhoneState();
        refreshWechatState();
        refreshAlipayState();
        refreshTaobaoState();
        loadCacheSize();
        refreshPrivacyState();
    }

    private void refreshPrivacyState() {
        // Only "1" counts as enabled; any other value shows the not-enabled label.
        if (userInfo.getPrivateOrder().equals("1")) {
            tvPrivacyState.setText("已开启");
        } else {
            tvPrivacyState.setText("未开启");
        }
    }

    private void loadCacheSize() {
        try {
            // If reading the size throws, the label keeps its layout text and no clear-cache
            // listener is attached.
            String cacheSize = CacheUtil.getTotalCacheSize(this);
            tvClearCache.setText(cacheSize);
            // This listener is set in code because tv_clear_cache has no click annotation.
            tvClearCache.setOnClickListener(v -> onClearCacheClick(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClearCacheClick(View v) {
        showClearCacheDialog();
    }

    private void showClearCacheDialog() {
        new QMUIDialog.MessageDialogBuilder(UCSettingActivity.this)
                .setMessage("是否清除缓存")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    clearCache();
                })
                .create()
                .show();
    }

    private void clearCache() {
        CacheUtil.clearAllCache(this);
        // The label is set to zero directly rather than measuring the cache again.
        tvClearCache.setText("0B");
    }

    private void refreshPhoneState() {
        // With no phone the entry stays clickable and opens phone login; once a phone exists the
        // view is disabled, so taps no longer reach bindPhone.
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            tvUserPhone.setTextColor(ContextCompat.getColor(this, R.color.redE9));
            tvUserPhone.setText("未设置,点击去设置");
        } else {
            tvUserPhone.setText(userInfo.getPhone());
            tvUserPhone.setEnabled(false);
        }
    }

    private void refreshWechatState() {
        // "0" means not authorized; any other value is shown as authorized and disables the entry
        // so it cannot start the task again.
        if (userInfo.getWechatAuth().equals("0")) {
            tvBindWxState.setText("未授权，点击去授权");
        } else {
            tvBindWxState.setText("已授权");
            tvBindWxState.setEnabled(false);
        }
    }

    private void refreshAlipayState() {
        // Same rule as WeChat: only "0" leaves the Alipay entry clickable.
        if (userInfo.getBindAlipay().equals("0")) {
            tvBindAliState.setText("未绑定");
        } else {
            tvBindAliState.setEnabled(false);
            tvBindAliState.setText("已授权");
        }
    }

    private void refreshTaobaoState() {
        // Same rule: only "0" leaves the Taobao entry clickable.
        if (userInfo.getIsTaobaoAuth().equals("0")) {
            tvBindTbState.setText("未授权，点击去授权");
        } else {
            tvBindTbState.setEnabled(false);
            tvBindTbState.setText("已授权");
        }
    }

    @OnClick(R.id.tv_user_phone)
    public void bindPhone() {
        RouterManager.openPhoneLogin(2);
    }

    @OnClick(R.id.tv_bind_ali_state)
    public void bindAliPay() {
        RouterManager.navigateTo("/uc/activity/alipay");
    }

    @OnClick(R.id.tv_bind_wx_state)
    public void bindWx() {
        ((ITaskProvider) RouterManager.getInstance().build("/bindwx/task").navigation()).runTask(this);
    }

    @OnClick(R.id.tv_bind_tb_state)
    public void bindTB() {
        ((ITaskProvider) RouterManager.getInstance().build("/authtb/task").navigation()).runTask(this);
    }

    @OnClick(R.id.ll_about)
    public void onAboutClick() {
        RouterManager.openH5("https://h5.app.example/agreementRules/about.html");
    }

    @Override
    public void onTaskComplete(String taskPath) {
        // Only the WeChat task is handled here; a Taobao result shows up when onResume next
        // reloads the user from the server.
        if (taskPath.equals("/bindwx/task")) {
            userInfo.setWechatAuth("1");
            // Saving the edited model keeps the cache in step with the label until the next server
            // reload replaces it.
            UserManager.getInstance().saveUserInfo(userInfo);
            refreshWechatState();
        }
    }

    /**
     * The model is saved before binding because bindUserInfo reads from UserManager, not from this
     * argument.
     */
    @Override
    public void onUserInfoLoaded(FHUserInfoModel userInfoModel) {
        UserManager.getInstance().saveUserInfo(userInfoModel);
        bindUserInfo();
    }

    /**
     * Errors leave the previously bound data on screen.
     */
    @Override
    public void onUserInfoError(String errorMessage) {

    }

    @Override
    public void onLoadFail(String error) {

    }
}
