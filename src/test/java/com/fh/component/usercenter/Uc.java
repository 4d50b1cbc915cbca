/*
 * Static steps shared by the user-center tests. They log in with the user info also stored in
 * UserManager, wait for an activity of a given class to be started, mark a messaging app's package
 * as installed, tap a dialog button found by its text, and read the latest toast. awaitStarted
 * drains the shadow application's recorded starts, so starts of other classes read while waiting
 * are discarded.
 */
package com.fh.component.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.Gsons;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.TestBackend;
import unnamed.R;
import unnamed.UserManager;

/** Shared steps of the user-center tests. */
final class Uc {
    /** The H5 page of the /common/activity/h5 route. */
    static final String H5 = "com.fh.component.alliance.mvp.web.CommonH5Activity";

    private Uc() {
    }

    /** Logs the seeded user in with the user info stored, as the app holds it after login. */
    static JsonObject loginWithInfo(TestBackend backend, String userId) {
        JsonObject row = backend.login(userId);
        // Storing the row through UserManager gives screens that read the cached user the same
        // fields the server holds.
        UserManager.getInstance().saveUserInfo(Gsons.getInstance().fromJson(row, FHUserInfoModel.class));
        return row;
    }

    /** Waits until an activity of that class is started; returns its intent. */
    static Intent awaitStarted(Class<?> activity) {
        return awaitStarted(activity.getName());
    }

    static Intent awaitStarted(String activity) {
        // A one-element array lets the lambda hand out the matching intent, since a lambda cannot
        // assign a local variable.
        Intent[] hit = new Intent[1];
        TestBackend.await(() -> {
            // Each poll drains every start recorded so far; a start of another class, or one
            // without a component, is dropped for good.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && activity.equals(i.getComponent().getClassName())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** WeChat counts as installed when its package is. */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Taps the dialog's button of that text. */
    static void clickAction(Dialog dialog, String text) {
        // The search starts at the window's decor view, so any TextView in the dialog, buttons
        // included, can match.
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no action " + text);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first with children in order: the first view whose text equals the given text
        // exactly wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The text of the last toast (ToastUtil shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
