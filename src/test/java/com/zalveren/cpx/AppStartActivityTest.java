/*
 * Checks AppStartActivity's three start paths by the state left in AppLaunchSpUtil and by the
 * intent the launcher started. setUp calls Screens.freshStart before each test so that every run
 * begins as a first start. The third test stores both flags itself before launching. launch passes
 * jumpData as an extra, so the tests can check it is handed on unchanged to whichever activity
 * comes next.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.welroria.common.utils.AppLaunchSpUtil;

import com.zalveren.cpx.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: privacy consent on the first start, then guide once, then straight to main. */
@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void setUp() {
        // Resets start-up state so each test begins as a first start, with no consent stored.
        Screens.freshStart();
    }

    private AppStartActivity launch(String jumpData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppStartActivity.class).putExtra("jumpData", jumpData);
        ActivityController<AppStartActivity> controller = Robolectric.buildActivity(AppStartActivity.class, intent);
        // setup runs create, start and resume, so the dialog or the next intent already exists
        // when launch returns.
        return controller.setup().get();
    }

    @Test
    public void firstStartAsksConsentAndRefusingClosesTheApp() {
        AppStartActivity activity = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it; only its two buttons
        // decide.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.tv_privacy_refuse).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(AppLaunchSpUtil.getInstance().isAgreePrivate());
        // Refusing must finish the launcher without starting anything and without storing consent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeingStoresConsentAndOpensTheGuideWithTheJumpData() {
        AppStartActivity activity = launch("{\"jumpParam\":\"PrivilegePage\"}");

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();

        assertTrue(AppLaunchSpUtil.getInstance().isAgreePrivate());
        // Both flags are set by the agree click alone.
        assertTrue(AppLaunchSpUtil.getInstance().isGuide());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"jumpParam\":\"PrivilegePage\"}", next.getStringExtra("jumpData"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartsGoStraightToMain() {
        // Storing both flags up front matches a returning user; with them set, the launcher shows
        // no dialog.
        AppLaunchSpUtil.getInstance().agreePrivate();
        AppLaunchSpUtil.getInstance().guideComplete();

        AppStartActivity activity = launch("{\"jumpParam\":\"NoJump\"}");

        // A null latest dialog means no dialog was created at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"jumpParam\":\"NoJump\"}", next.getStringExtra("jumpData"));
        assertTrue(activity.isFinishing());
    }
}
