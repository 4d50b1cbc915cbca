/*
 * Contract for checking the Taobao account, signing in with a callback, and opening Taobao links
 * from an activity.
 */
package unnamed;

import android.app.Activity;

/**
 * The Taobao account of the user: whether it is authorised, the authorisation (Taobao sign-in),
 * and opening Taobao links.
 */
public interface TaobaoAuthHelper {

    interface AuthCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    boolean isLoggedIn();

    void login(AuthCallback callback, Activity activity);

    void openTaobaoUrl(Activity activity, String taobaoUrl);
}
