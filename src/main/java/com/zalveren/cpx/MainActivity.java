/*
 * Hosts the five main fragments behind a bottom tab bar and gates tab changes on login: when no
 * user is logged in, tabs past index 1 open the login route instead. The start tab comes from the
 * tabIndex extra, from saved state or from a RefreshEvent. onTabSelect checks login and sets the
 * status bar, and syncTab moves the tab bar and the shown page together. The activity also handles
 * the jumpData extra, stores server config with a time offset, and starts an update check whose
 * type decides whether the dialog can be dismissed.
 */
package com.zalveren.cpx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.usercenter.model.AppUpdateModel;
import com.fh.component.usercenter.mvp.update.AppUpdateHandle;
import com.fh.component.usercenter.mvp.update.AppUpdatePresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.AppConfigModel;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.ToastUtil;
import com.zalveren.cpx.mvp.ConfigHandle;
import com.zalveren.cpx.mvp.ConfigPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppConfigCache;
import unnamed.DeviceUtil;
import unnamed.DialogCreator;
import unnamed.DialogOptions;
import unnamed.UserManager;
import unnamed.Logger;
import unnamed.MainPageAdapter;
import unnamed.MainTabEntity;
import unnamed.ObjectUtils;
import unnamed.RefreshEvent;
import unnamed.RouterManager;
import unnamed.SessionManager;
import unnamed.UpdateCancelListener;
import unnamed.UpdateDialog;
import unnamed.UpdateSession;

/**
 * 主页
 */
@Route(path = "/app/activity/main")
public class MainActivity extends BaseMvpActivity implements OnTabSelectListener, AppUpdateHandle, ConfigHandle {
    //正常的底部导航图标
    public static int[] normalIconIds = {R.drawable.icon_main_select,
            R.drawable.icon_privilege_select,
            R.drawable.icon_task_select,
            R.drawable.icon_recommend_select,
            R.drawable.icon_mine_select};
    /**
     * Both icon arrays are indexed by tab position, so they must stay in the same order as titles
     * and fragments.
     */
    public static int[] selectedIconIds = {R.drawable.icon_main_selected,
            R.drawable.icon_privilege_selected,
            R.drawable.icon_task_selected,
            R.drawable.icon_recommend_selected,
            R.drawable.icon_mine_selected};


    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.tab_layout_main)
    CommonTabLayout mTabLayoutMain;

    @InjectPresenter
    ConfigPresenter configPresenter;
    @InjectPresenter
    AppUpdatePresenter appUpdatePresenter;

    /**
     * Built in createView to swap the fragment shown in frame_content; syncTab, and so
     * onRestoreInstanceState, need it to exist.
     */
    private MainPageAdapter pageAdapter;
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void createView() {

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();

        // Registration lets onEventTab receive RefreshEvent posts that ask for a tab switch.
        EventBus.getDefault().register(this);
        // Called before currentTab is first read in this method, so any injected start tab is
        // already set.
        RouterManager.inject(this);

        // The order of these routes fixes each fragment's tab index, 0 to 4, which must match
        // titles and both icon arrays.
        fragments.add(RouterManager.navigateFragment("/alliance/fragment/main"));
        fragments.add(RouterManager.navigateFragment("/discount/fragment/main"));
        fragments.add(RouterManager.navigateFragment("/task/fragment/main"));
        fragments.add(RouterManager.navigateFragment("/recommend/fragment/main"));
        fragments.add(RouterManager.navigateFragment("/uc/fragment/mine"));
        //定义底部按钮名称
        titles.add("首页");
        titles.add("特权");
        titles.add("任务");
        titles.add("推广");
        titles.add("我的");

        //遍历添加按钮
        for (int i = 0; i < titles.size(); i++) {
            // Entry i pairs title i with selectedIconIds[i] and normalIconIds[i]; a sixth title
            // would run past the five-entry arrays.
            tabEntities.add(new MainTabEntity(titles.get(i), selectedIconIds[i], normalIconIds[i]));
        }
        //初始化填充fragment和tab
        pageAdapter = new MainPageAdapter(getSupportFragmentManager(), R.id.frame_content, fragments);
        mTabLayoutMain.setTabData(tabEntities);

        //设置默认导航项
        mTabLayoutMain.setOnTabSelectListener(this);
        // This sets only the tab bar; for a non-zero start tab, the page and status bar follow
        // through onTabSelect below.
        mTabLayoutMain.setCurrentTab(currentTab);

        if (currentTab != 0) {
            // The first tab stays current until the start tab is allowed.
            int startTab = currentTab;
            // E.g. tabIndex 3 while logged out: currentTab becomes 0, onTabSelect(3) is refused,
            // the login route opens and the bar goes back to 0. When logged in, the screen moves
            // to 3.
            currentTab = 0;
            onTabSelect(startTab);
        }
        // jumpData is handled only after the tabs and pages are set up.
        handleJumpData(getIntent());

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running instance carry their jumpData through here.
        handleJumpData(intent);
    }

    private void handleJumpData(Intent intent) {
        String jumpData = intent.getStringExtra("jumpData");
        Logger.log("jumoData:::" + jumpData);
        // Null or empty jumpData is skipped; anything else goes to JumpUtil.h5CallNativeJumpPage.
        if (!TextUtils.isEmpty(jumpData)) {
            JumpUtil.h5CallNativeJumpPage(this, jumpData);
        }
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void onTabSelect(final int position) {
        if (isTabAllowed(position)) {
            currentTab = position;
            updateStatusBar();
            syncTab();
        } else {
            // Resetting the bar to the unchanged currentTab undoes the tapped selection, so bar
            // and page stay in step.
            mTabLayoutMain.setCurrentTab(currentTab);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Tabs 1 and 3 get dark status-bar text; every other tab gets light text.
     */
    private void updateStatusBar() {
        //特权和推广页使用深色状态栏字体
        if (currentTab == 1 || currentTab == 3) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }

    private void syncTab() {
        mTabLayoutMain.setCurrentTab(currentTab);
        // Bar and page move together here, but the status bar is not touched.
        pageAdapter.selectPage(currentTab);
    }

    private boolean isTabAllowed(int position) {
        // Tabs 0 and 1 are open to all, and tabs 2 to 4 need a logged-in user. A refusal also
        // navigates to login, so callers get that side effect along with false.
        if (!UserManager.getInstance().isLoggedIn() && position > 1) {
            RouterManager.navigateTo("/uc/activity/login");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts at 0, the first tab; injection, restored state and accepted tab selections overwrite
     * it.
     */
    @Autowired(name = "tabIndex")
    int currentTab = 0;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under current_tab, a key separate from the tabIndex extra.
        outState.putInt("current_tab", currentTab);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved tab is applied with syncTab alone, without the login check or status-bar
        // update of onTabSelect.
        currentTab = savedInstanceState.getInt("current_tab");
        syncTab();
    }

    @Override
    public void loadData() {
        configPresenter.loadConfig();

        // The update check is posted 500 ms later on the decor view, after the config request has
        // started; nothing here orders their responses.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                appUpdatePresenter.checkAppUpdate();
            }
        },500);
    }


    @Override
    public void onAppUpdateLoaded(AppUpdateModel appUpdateEntity) {
        showUpdateDialog(appUpdateEntity);
    }

    public void onLoadFinish(int type) {

    }

    @Override
    public void onLoadFail(String msg) {

    }

    private void showUpdateDialog(AppUpdateModel appUpdateEntity) {
        // Without lastVersion there is nothing to offer, so no session or dialog is created.
        if (ObjectUtils.isNull(appUpdateEntity.getLastVersion())) {
            return;
        }
        UpdateSession updateSession = SessionManager.getInstance()
                .newSession(createUpdateBuilder(appUpdateEntity.getLastVersion().getApkUrl()));
        updateSession.setDialogCreator(buildUpdateDialog(appUpdateEntity));
        updateSession.setShowNotification(true);

        // updateType 2 marks the session forced; any other value leaves it optional.
        if (appUpdateEntity.getUpdateType().equals("2")) {
            updateSession.setForceUpdate(true);
            updateSession.setCancelListener(new UpdateCancelListener() {
                @Override
                public void onCancel() {
                }
            });
        } else {
            updateSession.setForceUpdate(false);
        }
        updateSession.start(this);
    }

    private DialogCreator buildUpdateDialog(final AppUpdateModel appUpdateEntity) {

        return new DialogCreator() {
            @Override
            public Dialog createDialog(Context context, DialogOptions options) {
                UpdateDialog dialog = new UpdateDialog(context, R.style.TransparentDialog, R.layout.uc_dialog_update);

                TextView tv_content = dialog.findViewById(R.id.tv_content);
                TextView tv_cancel = dialog.findViewById(
                        R.id.versionchecklib_version_dialog_cancel);
                //更新提示内容
                tv_content.setText(appUpdateEntity.getLastVersion().getDes());
                //更新类型为1时可取消
                if (appUpdateEntity.getUpdateType().equals("1")) {
                    // E.g. type 1 shows the cancel button and stays cancelable. Type 2 is forced
                    // and ignores back and outside touches. Any other type is not forced, yet is
                    // not cancelable either.
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                }
                return dialog;
            }
        };
    }

    private DialogOptions createUpdateBuilder(String url) {
        // Only the url is set per call on the object from DialogOptions.getInstance().
        DialogOptions dialogOptions = DialogOptions.getInstance();
        dialogOptions.setUrl(url);
        return dialogOptions;
    }

    @Override
    public void showConfig(AppConfigModel configModel) {
        // Stores the server time as an offset from local time, e.g. server 1000500 and local
        // 1000000 are stored as 500. Local time is the raw clock: TimeUtil.getCurrentTime() already
        // adds the offset cached from the last start.
        configModel.setTimestamp(configModel.getTimestamp() - System.currentTimeMillis());
        AppConfigCache.getInstance().setAppConfig(configModel);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with a toast while isPressedAgainWithin(2000) is false; otherwise the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !DeviceUtil.isPressedAgainWithin(2000)) {
            ToastUtil.showShort("再按一次退出程序");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe
    public void onEventTab(RefreshEvent event) {
        // Routing through onTabSelect keeps the login check for tab switches requested by an
        // event.
        onTabSelect(event.getTabIndex());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
