/*
 * Holds three Typefaces loaded from bundled Barlow Condensed font assets behind a double-checked
 * singleton, keyed by the STYLE_ constants. getTextFont() reads the map that init() creates, so
 * init() must run first.
 */
package com.welroria.common.utils;

import android.graphics.Typeface;

import com.welroria.common.app.BaseApp;

import java.util.HashMap;

public class BCFontHelper {
    public static final int STYLE_REGULAR = 0;
    public static final int STYLE_MEDIUM = 1;
    public static final int STYLE_BOLD = 2;
    private static BCFontHelper mBCFontHelper;
    private HashMap<Integer, Typeface> mTypeArrays;

    public static BCFontHelper getInstance() {
        if (mBCFontHelper == null) {
            synchronized (BCFontHelper.class) {
                if (mBCFontHelper == null) {
                    mBCFontHelper = new BCFontHelper();
                }
            }
        }
        return mBCFontHelper;
    }

    private BCFontHelper() {
    }

    public void init() {
        // Each call builds a new map and loads all three fonts again from assets.
        mTypeArrays = new HashMap<>(3);
        mTypeArrays.put(STYLE_REGULAR, Typeface.createFromAsset(BaseApp.getAppContext().getAssets(), "fonts/BarlowCondensed-Regular.ttf"));
        mTypeArrays.put(STYLE_MEDIUM, Typeface.createFromAsset(BaseApp.getAppContext().getAssets(), "fonts/BarlowCondensed-Medium.ttf"));
        // STYLE_BOLD is served by the SemiBold file.
        mTypeArrays.put(STYLE_BOLD, Typeface.createFromAsset(BaseApp.getAppContext().getAssets(), "fonts/BarlowCondensed-SemiBold.ttf"));
    }

    public Typeface getTextFont(int style) {
        // Any style other than 0, 1 or 2 returns null.
        return mTypeArrays.get(style);
    }
}
