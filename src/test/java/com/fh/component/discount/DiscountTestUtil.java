package com.fh.component.discount;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.zalveren.cpx.R;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Test support for the privilege screens: the text of the last toast (ToastUtil shows it in its
 * own view), and a few frames of the main looper so that new list data gets laid out.
 */
public class DiscountTestUtil {

    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
