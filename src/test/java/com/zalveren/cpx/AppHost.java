/*
 * Runs the whole app once under Robolectric and prints each screen it passes through; it is a
 * walk, not an assertion test. start boots a BackendServer and points NetworkConfig's baseUrl at
 * it. It then taps through consent, the guide, the tabs and a phone login. next builds each
 * activity from the intent the previous one started, and idle gives network answers time to land.
 * show prints the activity name and every visible text, read from a dialog's window when one is
 * showing. The server is stopped in finally, so a failing step does not leave it running.
 */
package com.zalveren.cpx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.NetworkConfig;

/**
 * The start command (README): Robolectric hosts the app as Android would. The manifest's
 * Application starts, then the launcher; each step prints the screen (activity and visible texts).
 * Run with: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** The seeded user's phone: the host reads the SMS code from the stand-in's log. */
    private static final String PHONE = "13800000001";

    @Test
    public void start() {
        BackendServer server = BackendServer.start();
        // Set before the launcher is built, so that every request made during the walk goes to
        // this local server.
        NetworkConfig.getInstance().baseUrl = server.baseUrl();
        try {
            Activity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
            show("launch", launcher, ShadowDialog.getLatestDialog());
            // Agreeing in the consent dialog is what makes the launcher start the next activity;
            // without it, next would have nothing to follow.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();

            Activity guide = next(launcher);
            show("agree to the privacy terms", guide, null);
            ((Banner) guide.findViewById(R.id.guide_banner)).setCurrentItem(1, false);
            // idle(0) still runs one pass, because do-while checks the deadline only after the
            // body. That pass gives 100 ms of looper time and a 50 ms sleep, enough for the page
            // change to apply before the start button is clicked.
            idle(0);
            show("turn the guide page", guide, null);
            guide.findViewById(R.id.btn_start).performClick();

            MainActivity main = (MainActivity) next(guide);
            idle(3000);
            show("start", main, null);
            main.onTabSelect(1);
            idle(2000);
            show("tab 1", main, null);

            main.onTabSelect(2);
            idle(1000);
            // Without a login, selecting tab 2 starts the login activity instead of switching
            // tabs, so the next started intent is the login page.
            Activity login = next(main);
            show("tab 2 asks to log in", login, null);
            ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
            login.findViewById(R.id.btn_phone).performClick();
            idle(1000);
            Activity phone = next(login);
            ((EditText) phone.findViewById(R.id.ed_phone)).setText(PHONE);
            phone.findViewById(R.id.cd_sms).performClick();
            idle(1000);
            show("phone login, code sent", phone, null);
            ((EditText) phone.findViewById(R.id.ed_phone_code)).setText(server.object("smsCodes").get(PHONE).getAsString());
            phone.findViewById(R.id.btn_obtain).performClick();
            idle(1000);
            // After login the walk goes back to main, which was never destroyed, and selects tabs
            // 2 to 4; tabs 0 and 1 were already shown.
            for (int tab = 2; tab < 5; tab++) {
                main.onTabSelect(tab);
                idle(2000);
                show("tab " + tab, main, null);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity next(Activity from) {
        // Checks activities started from this activity first, then those started through the
        // application context, since a start may be recorded on either.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        Class<? extends Activity> type;
        try {
            // The class is loaded by the component name in the intent, so only explicit intents
            // can be followed.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A started class that is missing from the test classpath fails the walk as an
            // assertion.
            throw new AssertionError(e);
        }
        // setup takes the new activity through create, start and resume with the same intent, so
        // its extras reach it as they would on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run for a while of real and of looper time, so answers from the backend arrive. */
    private static void idle(long millis) {
        // The deadline is in wall time. For 1000 ms, about 20 passes run (1000 / 50 ms sleep),
        // each advancing the looper by 100 ms, so the looper moves roughly 2 s.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives background threads, such as network calls, time to post
                // their results to the main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once.
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private static void show(String step, Activity activity, Dialog dialog) {
        // A dialog counts only while it is showing; otherwise the activity's window is read, even
        // if a dialog object was passed in.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // The dialog marker comes from comparing root with the activity's decor view, so it
        // appears exactly when the dialog was chosen above.
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + (root != activity.getWindow().getDecorView() ? " (dialog)" : ""));
        System.out.println("  " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible skips its whole subtree, so texts inside hidden containers
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped and line breaks are flattened, so each screen prints on a single
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
