/*
 * Stateless package-manager and Build lookups, plus two click timers held in static fields. The
 * timers are independent, so each method compares only against its own previous call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app-state helpers: installed share apps, version, phone model and click pacing.
 */
public class DeviceUtil {
    /**
     * Both start at 0, so the first call of either timer returns false unless ms exceeds the
     * current epoch time.
     */
    private static long lastClickTime;
    private static long lastIntervalTime;

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    /**
     * A presence test by package name: a successful lookup means installed, and the not-found
     * exception means absent.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string is the fallback when the app's own package cannot be found.
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is the fallback when the app's own package cannot be found.
            return 0;
        }
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The clipboard text as it is searched: without surrounding blanks.
     */
    public static String convertText(String text) {
        // trim removes only leading and trailing characters up to U+0020; inner spaces stay.
        return text.trim();
    }

    /**
     * True when the previous click came less than ms ago.
     */
    public static boolean isFastClick(int ms) {
        long now = System.currentTimeMillis();
        // The timestamp updates even when the click is too fast, so steady taps every 300 ms with
        // ms 500 keep returning true.
        boolean fast = now - lastClickTime < ms;
        lastClickTime = now;
        return fast;
    }

    /**
     * "Press again to exit": false on a first call, true on a second call within ms of the one
     * before. Kept apart from isFastClick so taps elsewhere do not count as a press.
     */
    public static boolean isPressedAgainWithin(int ms) {
        long now = System.currentTimeMillis();
        // Example with ms 2000: presses at 0 and 1500 give false, then true; a third press at 4000
        // gives false again, because 4000 − 1500 = 2500.
        boolean within = now - lastIntervalTime < ms;
        lastIntervalTime = now;
        return within;
    }
}
