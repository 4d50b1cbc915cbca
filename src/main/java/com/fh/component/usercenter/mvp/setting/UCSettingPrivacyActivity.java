/*
 * Privacy screen with a single switch that turns the privacy setting on or off on the server.
 * createView sets the switch from the cached model, and loadData attaches the change listener.
 * Each toggle records the requested value, shows a progress dialog and calls SettingPresenter;
 * success writes the value to the UserManager cache, and failure flips the switch back.
 */
package com.fh.component.usercenter.mvp.setting;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.R;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.common.presenter.SucceedHandle;
import com.welroria.common.inject.InjectPresenter;

import unnamed.UserManager;

@Route(path = "/uc/activity/privacy")
public class UCSettingPrivacyActivity extends BaseMvpActivity implements SucceedHandle {
    @BindView(R.id.sb_privacy)
    SwitchCompat sbPrivacy;

    @InjectPresenter
    SettingPresenter presenter;

    /**
     * The last requested value, shared between the request and its success or failure callback.
     */
    private String privateOrder;

    @Override
    public int getLayoutId() {
        return R.layout.uc_activity_privacy;
    }

    @Override
    public void createView() {
        // Any value other than "1" leaves the switch in its layout state.
        if(UserManager.getInstance().getUserInfo().getPrivateOrder().equals("1")){
            sbPrivacy.setChecked(true);
        }
    }

    private void onPrivacyCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updatePrivacy(isChecked);
    }

    @Override
    public void loadData() {
        sbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacyCheckedChanged(buttonView, isChecked));
    }

    private void updatePrivacy(boolean checked) {
        // Uses the same encoding as the cache check: checked sends "1", unchecked sends "0".
        privateOrder = checked ? "1" : "0";
        showProgressDialog();
        presenter.updatePrivateOrder(privateOrder);
    }

    @Override
    public void onSucceed() {
        dismissLoadingProgress();
        // The cache is updated only after the server confirms, so a failed request leaves the
        // stored value unchanged.
        UserManager.getInstance().savePrivateOrder(privateOrder);
    }

    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress(error);
        // Puts the switch back without sending it again; loadData attaches the listener anew.
        sbPrivacy.setOnCheckedChangeListener(null);
        // Example: if "1" was requested and failed, the switch is set back to unchecked.
        sbPrivacy.setChecked(!"1".equals(privateOrder));
        loadData();
    }
}
