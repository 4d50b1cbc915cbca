/*
 * Helpers shared by the privilege screen tests: advancing the main looper, reading the last
 * toast's text, and polling for the next started activity.
 */
package com.fh.component.discount;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.zalveren.cpx.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.TestBackend;

/**
 * Test support for the privilege screens: the text of the last toast (ToastUtil shows it in its
 * own view), the next activity started (the router's interceptors run on their own thread), and a
 * few frames of the main looper so that new list data gets laid out.
 */
public class DiscountTestUtil {

    public static void frames() {
        // idleFor moves the paused main looper's clock 100 ms forward and runs every task that
        // falls due, letting new list data be laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // This gives null when no toast has been shown. A toast is read through its tv_content
        // view, so it must have been shown with that view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    public static Intent nextStartedActivity() {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // consumes each intent, so the one stored is the one that ended the wait.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
