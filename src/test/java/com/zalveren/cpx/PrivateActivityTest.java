/*
 * Builds PrivateActivity with routing started by RouterRule and checks two paths. The first is the
 * start button, which shows a toast and stays put until the protocol box is ticked, then starts
 * MainActivity and finishes. The second is the touchable spans in the agreement text, where one
 * span routes to the H5 page with its agreement link.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import com.zalveren.cpx.testing.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agreement page: its titles open the agreements; start needs the ticked box and opens main. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {
    @Rule
    public RouterRule router = new RouterRule();

    @Test
    public void startNeedsTheTickedBoxThenOpensMain() {
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class).setup().get();

        activity.btnStart.performClick();
        assertEquals("请先阅读并同意协议", Screens.lastToast());
        assertFalse(activity.isFinishing());
        // getNextStartedActivity also removes the intent it returns, so the later call sees only
        // the start made after ticking.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Runs whatever the first click posted to the main looper, so it cannot run during the
        // second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        activity.cbProtocol.setChecked(true);
        activity.btnStart.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementTitleOpensTheAgreementPage() {
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        Spanned text = (Spanned) activity.tvUserAgreement.getText();
        QMUITouchableSpan[] links = text.getSpans(0, text.length(), QMUITouchableSpan.class);
        // The loop picks the span by the text it covers, not by its position, so a change in span
        // order does not break the test.
        assertEquals(4, links.length);
        QMUITouchableSpan privacy = null;
        for (QMUITouchableSpan link : links) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("《隐私政策》")) {
                privacy = link;
            }
        }

        // Calling onClick directly is enough to navigate, because RouterRule makes ARouter run its
        // work on this thread; the agreement type appears in link_url without URL encoding.
        privacy.onClick(activity.tvUserAgreement);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.alliance.mvp.web.CommonH5Activity", next.getComponent().getClassName());
        assertEquals("https://h5.agreement.example/agreementRules/agreement.html?type=隐私政策", next.getStringExtra("link_url"));
    }
}
