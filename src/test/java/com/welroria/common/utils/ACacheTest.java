/*
 * Writes a string and a serializable list through one ACache.get() result and reads them back
 * through a later one. Both values must come back equal, and a key never written must return null.
 */
package com.welroria.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {

    @Test
    public void valuesSurviveANewCacheInstance() {
        Application app = RuntimeEnvironment.getApplication();
        ACache.get(app).put("home", "{\"a\":1}");
        // An ArrayList is used because it is Serializable; getAsObject must hand back an equal
        // list.
        ACache.get(app).put("search_hot_key", new ArrayList<>(Arrays.asList("tea", "rice")));

        ACache cache = ACache.get(app);
        assertEquals("{\"a\":1}", cache.getAsString("home"));
        assertEquals(Arrays.asList("tea", "rice"), cache.getAsObject("search_hot_key"));
        assertNull(cache.getAsString("discount"));
    }
}
