/*
 * Static helpers for start-screen tests: one reads the app's custom toast, and one clears static
 * state that would otherwise carry over from one Robolectric test to the next.
 */
package com.zalveren.cpx.testing;

import android.widget.TextView;
import android.widget.Toast;

import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.AppLaunchSpUtil;
import com.zalveren.cpx.R;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Test support for the start screens.
 */
public final class Screens {

    private Screens() {
    }

    /** The text of the last toast (the app's toasts show their text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; the text is read from the custom view's tv_content, not
        // from the Toast's own text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * A start as in a new process. AppLaunchSpUtil keeps the preferences of the Application it
     * first ran in (Robolectric gives each test a new one, with empty preferences), and
     * ActivityLifeHelper still lists the pages earlier tests left open.
     */
    public static void freshStart() {
        // Both fields are reached by name through reflection, so renaming them fails at run time,
        // not at compile time.
        ReflectionHelpers.setStaticField(AppLaunchSpUtil.class, "mAppLaunchSpUtil", null);
        ((List<?>) ReflectionHelpers.getField(ActivityLifeHelper.getInstance(), "activities")).clear();
    }
}
