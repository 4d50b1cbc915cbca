/*
 * Checks CountDownTextView in two set-ups. One is an SMS button counting down while the main
 * looper is advanced past the end. The other formats a coupon expiry with hours and minutes and no
 * days.
 */
package com.welroria.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTextViewTest {

    /** SMS button: not clickable while counting, back to the normal text and clickable at the end. */
    @Test
    public void smsCountdownRunsOutAndRestoresTheButton() {
        boolean[] finished = new boolean[1];
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        view.setNormalText("获取验证码")
                .setCountDownText("已发送(", ")")
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setOnCountDownFinishListener(() -> finished[0] = true)
                .setOnClickListener(v -> { });

        // The first text appears at once: prefix, then 60 with the 秒 unit, then the suffix. The
        // view stops being clickable because clicks during the countdown were turned off.
        view.startCountDown(60L);
        assertEquals("已发送(60秒)", view.getText().toString());
        assertFalse(view.isClickable());

        // 61 s of looper time passes the 60-second count, so the finish listener fires and the
        // normal text and clickability return.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", view.getText().toString());
        assertTrue(view.isClickable());
        assertTrue(finished[0]);
    }

    @Test
    public void couponTimeShowsHoursAndMinutes() {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        view.setPrefix("").setTexts("", "后过期").setShowDays(false).setShowHours(true).setShowMinutes(true);

        // 2*3600 + 5*60 + 9 = 7509 s. It must show as 02时05分09秒, zero-padded with no day part,
        // followed by the suffix.
        view.setTime(2 * 3600 + 5 * 60 + 9);

        assertEquals("02时05分09秒后过期", view.getText().toString());
    }
}
