/*
 * Helpers for application start-up: they tell whether this is the main process and whether the VM
 * already loads split dex files, and they install those files through the MultiDex library.
 */
package com.welroria.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import androidx.multidex.MultiDex;

/**
 * Start-up helpers for split dex files: only the app's main process on a VM without native
 * multidex loads them itself.
 */
public class MultidexUtils {

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // The main process is named exactly like the package; other processes carry a
                // ":name" suffix, so they give false here.
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    /**
     * ART (VM version 2.1 and later) loads every dex file of the APK on its own.
     */
    public static boolean isVMMultidexCapable() {
        // A missing property defaults to "0.0", which parses as version 0.0 and gives false.
        String[] version = System.getProperty("java.vm.version", "0.0").split("\\.");
        try {
            // Drops everything from the first non-digit onward, so a part like "1-beta" reads as
            // 1; an empty part throws and gives false.
            int major = Integer.parseInt(version[0].replaceAll("\\D.*", ""));
            int minor = version.length > 1 ? Integer.parseInt(version[1].replaceAll("\\D.*", "")) : 0;
            // "2.1.0" gives major 2 and minor 1, so true; "1.6.0" gives false.
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void loadMultiDex(Context context) {
        MultiDex.install(context);
    }

    /**
     * The other start-up path: the VM has the dex files loaded already, so there is nothing to
     * prepare before the first activity.
     */
    public static void preNewActivity() {
    }
}
