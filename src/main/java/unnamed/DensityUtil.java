/*
 * Every variant ends in one of two formulas: the value times the density, plus 0.5, truncated to
 * int.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px, rounded. The forms without a Context use the system density, so they also work in
 * field initializers before any Context exists.
 */
public class DensityUtil {

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest. For example, 1.5 dp at
        // density 2.75 gives 4.125 + 0.5 = 4.625, so 4 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (double) dp);
    }

    public static int dpToPx(int dp) {
        // Uses float arithmetic, where the Context forms use double.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp2px and dp are aliases of dpToPx and add no behaviour.
     */
    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth(Context context) {
        // The current width in pixels, which changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
