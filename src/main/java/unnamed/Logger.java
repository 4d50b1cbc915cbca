/*
 * Short static calls to Logcat. The one-argument methods write under the fixed TAG, and the
 * two-argument d and e use the caller's tag. log and d write at the same level, as do i and info,
 * so each pair can be swapped for the other.
 */
package unnamed;

import android.util.Log;

/**
 * Static log front over android.util.Log under one app tag (or the tag given).
 */
public class Logger {
    private static final String TAG = "cpx";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
