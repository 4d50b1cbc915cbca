/*
 * A lazily created singleton over one private SharedPreferences file that stores two launch flags:
 * whether the privacy terms were accepted and whether the guide was completed. Both read false
 * until their setter runs, and this class has no method that clears them.
 */
package com.welroria.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welroria.common.app.BaseApp;

public class AppLaunchSpUtil {
    private static final String PRIVATE_KEY = "app_private";
    private static AppLaunchSpUtil mAppLaunchSpUtil;
    private SharedPreferences mSharedPreferences;
    private AppLaunchSpUtil(){
        initPrivateSp();
    }
    public static AppLaunchSpUtil getInstance(){
        // There is no lock here, and BaseApp's context must exist before the first call because
        // the constructor opens the preferences.
        if(mAppLaunchSpUtil==null){
            mAppLaunchSpUtil = new  AppLaunchSpUtil();
        }
        return mAppLaunchSpUtil;
    }
    //隐私私有sp
    private void initPrivateSp() {
        mSharedPreferences = BaseApp.getAppContext().getSharedPreferences(PRIVATE_KEY,
                Context.MODE_PRIVATE);
    }
    public boolean isAgreePrivate(){
        return mSharedPreferences.getBoolean("isPrivate",false);
    }
    public void agreePrivate(){
        // commit() writes synchronously, so the flag is stored before this returns.
        mSharedPreferences.edit().putBoolean("isPrivate",true).commit();
    }
    public boolean isGuide(){
        return mSharedPreferences.getBoolean("isGuide",false);
    }
    public void guideComplete(){
        mSharedPreferences.edit().putBoolean("isGuide",true).commit();
    }
}
