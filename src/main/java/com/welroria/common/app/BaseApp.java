/*
 * Sets social-share platform keys and file providers in the constructor, then in onCreate stores
 * the application context in a static field and sets up shared helpers in a fixed order: launch
 * preferences, the disk cache, jump categories, MMKV and the font helper. The static getters serve
 * code that has no Context of its own, and both return nothing usable until onCreate has run.
 * attachBaseContext installs MultiDex, which happens before onCreate.
 */
package com.welroria.common.app;

import android.app.Application;
import android.content.Context;

import com.welroria.common.utils.ACache;
import com.welroria.common.utils.AppLaunchSpUtil;
import com.welroria.common.utils.BCFontHelper;
import com.welroria.common.utils.JumpCategoryUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.PlatformConfig;

import androidx.multidex.MultiDex;

public class BaseApp extends Application{

    private static Context appContext;

    private static ACache cache;

    /**
     * The constructor runs before attachBaseContext and onCreate, so the share settings are in
     * place ahead of every other startup step.
     */
    public BaseApp(){
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.zalveren.cpx.fileprovider");

        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.zalveren.cpx.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.zalveren.cpx.fileprovider");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppLaunchSpUtil.getInstance();
        initCache();
        initJumpCategory();
        initMmkv();
        initFontHelper();
    }

    private void initCache() {
        cache = ACache.get(this);
    }

    public static ACache getCache() {
        return cache;
    }

    public static Context getAppContext(){
        // Throws NullPointerException if called before onCreate has assigned appContext.
        return appContext.getApplicationContext();
    }

    private void initJumpCategory(){
        JumpCategoryUtil.init();
    }

    private void initMmkv(){
        MMKV.initialize(this);
    }

    private void initFontHelper(){
        BCFontHelper.getInstance().init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


}
