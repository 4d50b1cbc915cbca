/*
 * Checks what FhYiHaoApp leaves behind after Robolectric starts it from the manifest, and how
 * initSdks depends on the consent flag. The first test reads the router's cached table list from
 * shared preferences and resolves the main route. It also checks that the Rx error handler and the
 * bold font were installed. The second test resets consent and empties AuthHelper's private
 * helpers map by reflection. It then calls initSdks once before agreeing and once after.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welroria.common.utils.AppLaunchSpUtil;
import com.welroria.common.utils.BCFontHelper;
import com.zalveren.cpx.app.FhYiHaoApp;
import com.zalveren.cpx.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.AuthHelper;
import unnamed.RouterManager;
import unnamed.TaobaoTradeManager;

/** The Application's start-up chain, and the SDKs that wait for privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class FhYiHaoAppTest {

    @Test
    public void startRegistersTheRouteTablesAndStartsTheRouter() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FhYiHaoApp);

        Set<String> tables = app.getSharedPreferences("SP_AROUTER_CACHE", 0).getStringSet("ROUTER_MAP", null);
        // Exactly 15 table names must be cached, so adding or removing a routed module changes
        // this number.
        assertEquals(15, tables.size());
        assertTrue(tables.contains("com.alibaba.android.arouter.routes.ARouter$$Root$$app"));
        assertEquals(MainActivity.class, RouterManager.getRouteClass("/app/activity/main"));
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertNotNull(BCFontHelper.getInstance().getTextFont(BCFontHelper.STYLE_BOLD));
    }

    @Test
    public void sdksStartOnlyAfterPrivacyConsent() {
        Screens.freshStart();
        ((Map<?, ?>) ReflectionHelpers.getField(AuthHelper.getInstance(), "helpers")).clear();

        FhYiHaoApp.initSdks();
        // Before consent, initSdks must register nothing under this key.
        assertNull(AuthHelper.getInstance().getHelper("taobao"));

        AppLaunchSpUtil.getInstance().agreePrivate();
        FhYiHaoApp.initSdks();
        // After agreePrivate, the same call registers the trade-manager helper under that key.
        assertTrue(AuthHelper.getInstance().getHelper("taobao") instanceof TaobaoTradeManager);
    }
}
