/*
 * Builds GuideActivity with a jumpData extra, moves its banner to the second of its two pages and
 * clicks the start button. It then checks that MainActivity was started with the same extra and
 * that the guide finishes. The test reads the guideBanner field directly.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide: two pages; the second page's start button opens the main page with the jump data. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void startButtonOfTheSecondPageOpensMainWithTheJumpData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .putExtra("jumpData", "{\"jumpParam\":\"NoJump\"}");
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();

        assertEquals(2, activity.guideBanner.getRealCount());
        activity.guideBanner.setCurrentItem(1, false);
        // Runs anything the page change queued before the button is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        View start = activity.findViewById(R.id.btn_start);
        start.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"jumpParam\":\"NoJump\"}", next.getStringExtra("jumpData"));
        assertTrue(activity.isFinishing());
    }
}
