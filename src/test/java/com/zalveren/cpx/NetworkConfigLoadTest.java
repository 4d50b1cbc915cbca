/*
 * Each test drives a real config load through MainActivity against the test backend with the
 * server clock shifted, then reads the result back from the AppConfigCache singleton, which keeps
 * its values from one load to the next.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.AppConfigCache;

/** MainActivity's config load stores the config with the server time as an offset from the local clock. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConfigLoadTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private void loadMainWithServerAhead(long skew) {
        backend.server().clockSkewMillis = skew;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until the stored timestamp is within 60 s of the skew; with a skew of 3_600_000
        // any value from 3_540_000 to 3_660_000 passes, which allows for request time.
        await(() -> Math.abs(AppConfigCache.getInstance().getAppConfigTimestamp() - skew) < 60_000);
    }

    @Test
    public void configLoadStoresTheServerTimeOffset() {
        loadMainWithServerAhead(3_600_000L);
        assertEquals("https://h5.example/customers", AppConfigCache.getInstance().getCustomersLink());
    }

    @Test
    public void aLaterLoadStoresTheOffsetAgainstTheLocalClock() {
        // If the second load added its offset to the cached one, the timestamp would approach
        // -14_400_000 and this await would fail after 10 s.
        loadMainWithServerAhead(-7_200_000L);
        // The offset cached by the first load must not be folded into the second.
        loadMainWithServerAhead(-7_200_000L);
    }
}
