package com.zalveren.cpx.testing;

import android.widget.TextView;
import android.widget.Toast;

import com.welroria.common.utils.AppLaunchSpUtil;
import com.zalveren.cpx.R;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test support for the start screens.
 */
public final class Screens {

    private Screens() {
    }

    /** The text of the last toast (the app's toasts show their text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * AppLaunchSpUtil keeps the preferences of the Application it first ran in; Robolectric gives
     * each test a new Application with empty preferences, so the next use reopens them.
     */
    public static void freshLaunchFlags() {
        ReflectionHelpers.setStaticField(AppLaunchSpUtil.class, "mAppLaunchSpUtil", null);
    }
}
