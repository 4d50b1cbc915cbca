/*
 * Exercises MainActivity's tabs, the login rule for them, tab switches from the bus and from
 * jumpData, and the back-press exit. controller and launch build the page through setup and record
 * every controller in started so tearDown can take each one down. Tests that build their own
 * controller add it there too. tearDown first idles the looper past the delayed update check, then
 * unregisters each page from EventBus and runs pause, stop and destroy. tapTab clicks a tab view
 * and runs the looper so the switch has applied before the assertions.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welroria.common.utils.EventUtils;

import org.greenrobot.eventbus.EventBus;
import com.zalveren.cpx.testing.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.TestBackend;
import unnamed.DeviceUtil;
import unnamed.RefreshEvent;

/** The main page: five tabs, the login rule, tab switches from the bus and jump data, back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public RouterRule router = new RouterRule();
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Every controller built in this class must be added here, or its page stays registered on
     * EventBus into later tests.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private ActivityController<MainActivity> controller(String jumpData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jumpData", jumpData);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    private MainActivity launch() {
        return controller(null).get();
    }

    @After
    public void tearDown() {
        // Lets the update check (posted 500 ms after start) run while the page is alive.
        idleFor(600);
        for (ActivityController<MainActivity> controller : started) {
            // The page never leaves the bus; later tests must not reach it.
            EventBus.getDefault().unregister(controller.get());
            controller.pause().stop().destroy();
        }
    }

    private static void idleFor(long millis) {
        // Advances the looper clock, so delayed posts due within millis run without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void pressBack(MainActivity activity) {
        // Both the down and the up event are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static List<Fragment> shownTabs(MainActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // All five tab fragments sit in frame_content at once, and the current tab is the only
            // one not hidden. More than one result therefore means fragments are stacked.
            if (fragment.getId() == R.id.frame_content && !fragment.isHidden()) {
                shown.add(fragment);
            }
        }
        return shown;
    }

    private static Fragment shownTab(MainActivity activity) {
        List<Fragment> shown = shownTabs(activity);
        // Null when every tab fragment is hidden.
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static void tapTab(MainActivity activity, int index) {
        ((ViewGroup) activity.mTabLayoutMain.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveTabsFromTheFragmentRoutes() {
        MainActivity activity = launch();

        assertEquals(5, activity.mTabLayoutMain.getTabCount());
        assertEquals("首页", activity.mTabLayoutMain.getTitleView(0).getText().toString());
        assertEquals("我的", activity.mTabLayoutMain.getTitleView(4).getText().toString());
        List<String> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_content) {
                tabs.add(fragment.getClass().getSimpleName());
            }
        }
        // The fragments are listed in tab order, so fragment i backs tab i, as the later tests
        // rely on.
        assertEquals("[AllianceMainFragment, FCDiscountFragment, TaskMainFragment, RecommendMainFragment, UCInfoFragment]", tabs.toString());
        assertEquals("AllianceMainFragment", shownTab(activity).getClass().getSimpleName());
    }

    @Test
    public void tabsAboveOneNeedLoginAndKeepTheHighlight() {
        MainActivity activity = launch();
        tapTab(activity, 1);
        assertEquals(1, activity.mTabLayoutMain.getCurrentTab());

        tapTab(activity, 2);

        // Tapping tab 2 while logged out starts login through the application context and leaves
        // tab 1 both highlighted and shown.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", next.getComponent().getClassName());
        assertEquals(1, activity.mTabLayoutMain.getCurrentTab());
        assertEquals("FCDiscountFragment", shownTab(activity).getClass().getSimpleName());

        // Once logged in, the same tap switches both the highlight and the fragment.
        backend.login("1001");
        tapTab(activity, 2);
        assertEquals(2, activity.mTabLayoutMain.getCurrentTab());
        assertEquals("TaskMainFragment", shownTab(activity).getClass().getSimpleName());
    }

    @Test
    public void aStartTabAboveOneWithoutLoginOpensLoginOnTheFirstTab() {
        // A tabIndex of 3 asks for a login-only tab at start; the page opens login and falls back
        // to tab 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabIndex", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Added by hand because controller() takes no tabIndex.
        started.add(controller);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", next.getComponent().getClassName());
        assertEquals(0, controller.get().mTabLayoutMain.getCurrentTab());
        assertEquals("AllianceMainFragment", shownTab(controller.get()).getClass().getSimpleName());
    }

    @Test
    public void refreshEventOnTheBusSwitchesTheTab() {
        MainActivity activity = launch();

        // Index 1 needs no login, so the bus event alone moves the page.
        EventUtils.sendEvent(new RefreshEvent(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.mTabLayoutMain.getCurrentTab());
        assertEquals("FCDiscountFragment", shownTab(activity).getClass().getSimpleName());
    }

    @Test
    public void jumpDataIsRoutedOnStartAndOnNewIntent() {
        ActivityController<MainActivity> controller = controller("{\"jumpParam\":\"PrivilegePage\"}");
        MainActivity activity = controller.get();
        // PrivilegePage selects tab 1 during setup and starts no activity.
        assertEquals(1, activity.mTabLayoutMain.getCurrentTab());

        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("jumpData", "{\"jumpParam\":\"JumpUrl\",\"paramVal\":{\"url\":\"https://h5.example/act\"}}"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.alliance.mvp.web.CommonH5Activity", next.getComponent().getClassName());
        assertEquals("https://h5.example/act", next.getStringExtra("link_url"));
    }

    @Test
    public void backTwiceExitsWithTheToastOnTheFirstPress() {
        // Zeroing the time of the last press makes this press count as a first press, whatever ran
        // before it.
        ReflectionHelpers.setStaticField(DeviceUtil.class, "lastIntervalTime", 0L);
        MainActivity activity = launch();

        pressBack(activity);
        // The first press only shows the toast; finishing needs a second press soon after it.
        assertEquals("再按一次退出程序", Screens.lastToast());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSelectedTabSurvivesRecreationAndShowsAlone() {
        ActivityController<MainActivity> controller = controller(null);
        EventUtils.sendEvent(new RefreshEvent(1));
        // 600 ms of looper time lets the event's switch and the delayed update check run before
        // the recreate.
        idleFor(600);
        MainActivity before = controller.get();

        controller.recreate();
        // recreate leaves the old instance on the bus, so it is unregistered here; tearDown
        // reaches only the new instance through controller.get.
        EventBus.getDefault().unregister(before);

        assertEquals(1, controller.get().mTabLayoutMain.getCurrentTab());
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the restored fragments must not stack: exactly one tab fragment, tab
        // 1's, is visible.
        assertEquals(1, shownTabs(controller.get()).size());
        assertEquals("FCDiscountFragment", shownTab(controller.get()).getClass().getSimpleName());
    }
}
