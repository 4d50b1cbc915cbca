/*
 * Reports whether the device has an active network that Android marks available, looking it up
 * through the application context from BaseApp.
 */
package com.welroria.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welroria.common.app.BaseApp;

public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager)
                BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        return manager.getActiveNetworkInfo();
    }

    /**
     * 网络连通性
     */
    public static boolean isAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // No active network yields null, which counts as unavailable.
        return info != null && info.isAvailable();
    }

}
