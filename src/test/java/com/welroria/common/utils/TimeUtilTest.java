/*
 * Caches an app config whose timestamp is 3,600,000 ms. TimeUtil.getCurrentTime() must then run
 * one hour ahead of the device clock.
 */
package com.welroria.common.utils;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.welroria.common.model.AppConfigModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConfigCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    /** Server time = device time + the offset cached with the app config (ms). */
    @Test
    public void currentTimeAddsTheServerOffset() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppConfigModel config = new AppConfigModel();
        config.setTimestamp(3_600_000L);
        AppConfigCache.getInstance().setAppConfig(config);

        // The device clock is read after getCurrentTime(), so diff can only be 3,600,000 or a
        // little less; the lower bound allows up to 1000 ms between the two reads.
        long diff = TimeUtil.getCurrentTime() - System.currentTimeMillis();
        assertTrue(diff > 3_599_000L && diff <= 3_600_000L);
    }
}
