/*
 * Launch screen that picks where the app starts. It closes at once if MainActivity is already
 * open. Otherwise a user who has agreed and passed the guide goes to MainActivity, a user who has
 * agreed but has no guide flag goes to GuideActivity, and anyone else sees a privacy dialog that
 * cannot be dismissed. Both forward routes pass the incoming jumpData extra on, and in this class
 * SDK setup runs only on the guide route.
 */
package com.zalveren.cpx;

import android.content.Intent;

import com.welroria.common.base.BaseActivity;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.AppLaunchSpUtil;
import com.zalveren.cpx.app.FhYiHaoApp;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import unnamed.PrivacyDialogBuilder;

public class AppStartActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The theme is set as the layout id is requested, so it applies to views inflated after
        // this call.
        setTheme(R.style.AppStart);
        return R.layout.activity_start;
    }

    @Override
    public void createView() {

        // MainActivity 已存在时直接关闭
        if (ActivityLifeHelper.getInstance().isContainsActivity(MainActivity.class)) {
            // Finishing without routing avoids starting another MainActivity over the one already
            // open.
            finish();
        } else {
            routeNextPage();
        }
    }

    @Override
    public boolean isSupportLightImmerse() {
        return true;
    }

    @Override
    public boolean isShowAllSeek() {
        return false;
    }

    private void routeNextPage() {
        if (AppLaunchSpUtil.getInstance().isAgreePrivate()) {
            if (AppLaunchSpUtil.getInstance().isGuide()) {
                goMain();
            } else {
                goGuide();
            }
        } else {
            showPrivacyDialog();
        }
    }


    private void showPrivacyDialog() {
        QMUIDialog dialog = new PrivacyDialogBuilder(this)
                .setCallback(new PrivacyDialogBuilder.Callback() {
                    @Override
                    public void onResult(boolean isAgree) {
                        if (isAgree) {
                            // Consent is stored before goGuide runs; a decline finishes without
                            // storing anything.
                            AppLaunchSpUtil.getInstance().agreePrivate();
                            goGuide();
                        } else {
                            finish();
                        }
                    }
                }).create();
        // With both calls, neither an outside touch nor back closes the dialog, so onResult is the
        // only way forward.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class).putExtra("jumpData", getIntent().getStringExtra("jumpData"));
        startActivity(intent);
        finish();
    }

    private void goGuide() {
        FhYiHaoApp.initSdks();
        // 隐私授权成功,才显示引导图
        AppLaunchSpUtil.getInstance().guideComplete();
        // The jumpData extra is passed on, so the guide can hand it to the main page.
        Intent intent = new Intent(this, GuideActivity.class).putExtra("jumpData", getIntent().getStringExtra("jumpData"));
        startActivity(intent);
        finish();
    }
}
