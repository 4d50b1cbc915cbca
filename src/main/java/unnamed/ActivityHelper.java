/*
 * Static entry points that take the activity being created; calling either one at any point has no
 * effect.
 */
package unnamed;

import android.app.Activity;

/**
 * Hooks BaseActivity calls around super.onCreate (before it, and after it on Android 8.0+). The
 * app's screens need no window tweak at either point, so both leave the activity as it is.
 */
public class ActivityHelper {

    public static void preCreate(Activity activity) {
    }

    public static void applyOreoFix(Activity activity) {
    }
}
