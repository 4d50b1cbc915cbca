/*
 * Starts the application. In the main process it builds and starts an AppInitializer chain of
 * three activators and then the third-party SDKs. In every process it installs a global RxJava
 * error handler that logs the user out when an error's cause is a RequestCodeException. initSdks
 * is public and returns without doing anything until the user has agreed to the privacy terms.
 * attachBaseContext runs before onCreate and loads secondary dex files itself only when the VM
 * cannot.
 */
package com.zalveren.cpx.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.welroria.common.app.BaseApp;
import com.welroria.common.utils.AppLaunchSpUtil;
import com.welroria.common.utils.MultidexUtils;
import com.welroria.common_network.RequestCodeException;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppInitializer;
import unnamed.AuthHelper;
import unnamed.ChannelUtil;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.LoginProvider;
import unnamed.Logger;
import unnamed.NetworkActivator;
import unnamed.OsActivator;
import unnamed.RouterManager;
import unnamed.UserManager;

public class FhYiHaoApp extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK startup runs only in the main process. The error handler below is
        // installed in every process.
        if (MultidexUtils.isMainProcess(this)) {
            AppInitializer.getInstance().withContext(this)
                    .withFlag(true)
                    .withInterval(1000L)
                    .register(new NetworkActivator())
                    .register(new LoginProvider())
                    .register(new OsActivator(this))
                    .build()
                    .start();
            initSdks();
        }
        RxJavaPlugins.setErrorHandler(FhYiHaoApp::handleRequestError);
    }

    /**
     * Only the cause is inspected, so a RequestCodeException passed in directly, with no cause, is
     * not matched. Any other error reaching this handler is neither logged nor rethrown.
     */
    private static void handleRequestError(Throwable throwable) throws Exception {
        Throwable cause = throwable.getCause();
        if (cause instanceof RequestCodeException) {
            Logger.log("errorCode:::::" + throwable.getMessage());
            // The stored user is cleared before routing to the login screen, so that screen starts
            // with no logged-in user.
            UserManager.getInstance().clearUser();
            RouterManager.navigateTo("/uc/activity/login");
        }
    }

    public static void initSdks() {
        if (!AppLaunchSpUtil.getInstance().isAgreePrivate()) {
            return;
        }
        // All three SDKs start only after privacy agreement, in the order Umeng, Taobao, then
        // Bugly.
        initUmeng();
        initTaobaoSdk();
        initBugly();
    }

    private static void initBugly() {
        // The last argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(BaseApp.getAppContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private static void initTaobaoSdk() {
        AuthHelper.init();
        // Initialization finishes asynchronously. Success and failure are only logged, so callers
        // of initSdks are not told the outcome.
        AlibcTradeSDK.asyncInit((Application) BaseApp.getAppContext(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                //初始化成功
                Logger.log("TBInitTask:::::onSuccess");
            }

            @Override
            public void onFailure(int code, String msg) {
                //初始化失败
                Logger.log("TBInitTask:::::onFailure:" + code + "msg:" + msg);
            }
        });
    }

    private static void initUmeng() {
        //自动页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // The install channel read here is passed to Umeng so analytics can be split by channel.
        String channel = ChannelUtil.getChannel(BaseApp.getAppContext());
        UMConfigure.init(BaseApp.getAppContext(),
                "YOUR_UMENG_APPKEY",
                channel,
                UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The else branch runs in every non-main process, and in the main process when the VM
        // already supports multidex.
        if (MultidexUtils.isMainProcess(base) && !MultidexUtils.isVMMultidexCapable()) {
            MultidexUtils.loadMultiDex(base);  //分包
        } else {
            MultidexUtils.preNewActivity();
        }
    }

}
