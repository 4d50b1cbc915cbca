/*
 * Robolectric tests of the task tab in MainActivity, run with the TestBackend and RouterRule
 * rules. openTaskTab logs a seeded user in, builds MainActivity on tab index 2 and finds
 * TaskMainFragment, keeping the activity in main. openLoaded then waits for user 1001's 120-coin
 * balance before any test reads the page. Each test acts on the page and checks the effect in one
 * of several places: the screen, the toast, the next started activity, or the backend's stored
 * rows and call log.
 */
package com.fh.component.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fh.component.task.TaskScreens.lastToast;
import static com.fh.component.task.TaskScreens.rowChild;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalveren.cpx.MainActivity;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import testing.TestBackend;

/**
 * The task tab (tab 2 of MainActivity) against the backend stand-in. User 1001 has 120 coins,
 * signed in the two days before today, growth 60 of 100; of the eight tasks, 1 (bindWechat) is
 * finished and received, 2 (ShareGoods) finished and not received, the rest unfinished.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskMainTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void enableClicks() {
        TaskScreens.enableClicks();
    }

    /**
     * Assigned by openTaskTab; it is read only to reach the main tab layout.
     */
    private MainActivity main;

    private TaskMainFragment openTaskTab() {
        return openTaskTab("1001");
    }

    private TaskMainFragment openTaskTab(String userId) {
        backend.login(userId);
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 2)).setup().get();
        TaskMainFragment fragment = null;
        // If several fragments match, the last one in the manager's list wins; assertNotNull fails
        // the test when none does.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskMainFragment) fragment = (TaskMainFragment) f;
        }
        assertNotNull(fragment);
        return fragment;
    }

    private TaskMainFragment openLoaded() {
        TaskMainFragment fragment = openTaskTab();
        TaskScreens.awaitFirstLoad(() -> "120".equals(text(fragment, R.id.tv_balance_coin)));
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no start is left, so a task that starts nothing fails the assertion
     * instead of throwing a NullPointerException.
     */
    private String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private JsonObject taskUser() {
        return backend.server().find("taskUsers", "userId", "1001");
    }

    @Test
    public void taskPageShowsTheUserTheSignStripTasksAndCashAndRefreshes() {
        TaskMainFragment fragment = openLoaded();
        View root = fragment.getView();
        assertEquals("小鱼", text(fragment, R.id.tv_user_name));
        assertEquals("vip1", text(fragment, R.id.iv_lever_name));
        assertEquals("2天", text(fragment, R.id.tv_mark_day));
        assertEquals("60/100", text(fragment, R.id.tv_current_progress));
        assertEquals("签到", text(fragment, R.id.tv_mark));
        assertTrue(root.findViewById(R.id.tv_mark).isEnabled());
        RecyclerView marks = root.findViewById(R.id.rv_mark);
        // With the two previous days signed, cell 1 of the seven is selected and cell 2, today's,
        // is not.
        assertEquals(7, marks.getAdapter().getItemCount());
        assertTrue(rowChild(marks, 1, R.id.ll_mark).isSelected());
        assertFalse(rowChild(marks, 2, R.id.ll_mark).isSelected());
        assertEquals(8, ((RecyclerView) root.findViewById(R.id.rv_today_task)).getAdapter().getItemCount());
        assertEquals("5元现金", ((TextView) rowChild(root.findViewById(R.id.rv_conversion), 1, R.id.tv_price_bottom_1)).getText().toString());

        // Raising the stored balance and then refreshing shows that pull-to-refresh re-reads the
        // server rather than keeping the first response.
        taskUser().addProperty("leftCoins", 300);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> "300".equals(text(fragment, R.id.tv_balance_coin)));
    }

    @Test
    public void theGrowthBarDrawsUnderACommaDecimalLocale() {
        View bar = openLoaded().getView().findViewById(R.id.pb_lever);
        Locale locale = Locale.getDefault();
        // The German locale formats decimals with a comma, so drawing the bar exercises any number
        // formatting it does while drawing; the test passes as long as draw does not throw, and
        // finally restores the default locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            bar.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        // Every call to the page-info endpoint now fails with status 500 and that message, so the
        // first load shows it in a toast.
        backend.server().post("api/v1/task/taskPageInfo", call -> {
            throw new BackendServer.ApiError(500, "任务服务繁忙");
        });
        openTaskTab();
        TaskScreens.awaitFirstLoad(() -> "任务服务繁忙".equals(lastToast()));
    }

    @Test
    public void signingInAddsTheDaysCoinsAndShowsTomorrowsAward() {
        TaskMainFragment fragment = openLoaded();
        fragment.getView().findViewById(R.id.tv_mark).performClick();
        // Signing in adds the day's award: 120 + 30 = 150.
        await(() -> "150".equals(text(fragment, R.id.tv_balance_coin)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("30", ((TextView) dialog.findViewById(R.id.tv_coin_num)).getText().toString());
        // The dialog shows today's 30 coins and tomorrow's 40; the sign button then takes
        // tomorrow's text and is disabled, and the streak goes from 2 to 3 days.
        assertEquals("明日签到可获得40金币", ((TextView) dialog.findViewById(R.id.tv_bottom_hint)).getText().toString());
        assertEquals("明日得40金币", text(fragment, R.id.tv_mark));
        assertFalse(fragment.getView().findViewById(R.id.tv_mark).isEnabled());
        assertEquals("3天", text(fragment, R.id.tv_mark_day));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        TaskMainFragment fragment = openLoaded();
        // Signed in today meanwhile on another device: the page still offers the sign-in.
        taskUser().addProperty("lastSigninDay", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        fragment.getView().findViewById(R.id.tv_mark).performClick();
        await(() -> "今日已签到".equals(lastToast()));
        assertEquals(120, taskUser().get("leftCoins").getAsInt());
    }

    @Test
    public void aFinishedTasksAwardIsTakenOnce() {
        TaskMainFragment fragment = openLoaded();
        RecyclerView tasks = fragment.getView().findViewById(R.id.rv_today_task);
        // Row 1 is the task that is finished but not yet received, so its button offers the award.
        assertEquals("领取", ((TextView) rowChild(tasks, 1, R.id.tv_join)).getText().toString());
        rowChild(tasks, 1, R.id.tv_join).performClick();
        // Receiving adds the award: 120 + 20 = 140 coins, and growth rises by 5 to 65/100.
        await(() -> "140".equals(text(fragment, R.id.tv_balance_coin)));
        assertEquals("领取成功", lastToast());
        assertEquals("65/100", text(fragment, R.id.tv_current_progress));
        // The button text changes in a later list update, so it is awaited instead of asserted at
        // once.
        await(() -> "已领取".equals(((TextView) rowChild(tasks, 1, R.id.tv_join)).getText().toString()));
    }

    @Test
    public void aReceivedTaskDoesNothing() {
        TaskMainFragment fragment = openLoaded();
        RecyclerView tasks = fragment.getView().findViewById(R.id.rv_today_task);
        // Row 0 is already received, so tapping it must send no request.
        rowChild(tasks, 0, R.id.tv_join).performClick();
        // settle gives the app time to act, so that a request, if one were sent, would appear in
        // the server's call log before the check.
        TestBackend.settle(300);
        assertFalse(backend.server().calls.contains("api/v1/task/receiveAward"));
        assertEquals(120, taskUser().get("leftCoins").getAsInt());
    }

    @Test
    public void bindWechatTaskOpensTheBindDialog() {
        // For user 1002 the task in row 0 can still be started, and its 5000-coin balance marks
        // the load.
        TaskMainFragment fragment = openTaskTab("1002");
        TaskScreens.awaitFirstLoad(() -> "5000".equals(text(fragment, R.id.tv_balance_coin)));
        rowChild(fragment.getView().findViewById(R.id.rv_today_task), 0, R.id.tv_join).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The /bindwx/task provider ran: without WeChat on the device it says so.
        await(() -> "请先安装微信".equals(lastToast()));
    }

    @Test
    public void unfinishedTasksOpenTheirScreens() {
        TaskMainFragment fragment = openLoaded();
        RecyclerView tasks = fragment.getView().findViewById(R.id.rv_today_task);
        // Each pair is a row position and the activity its unfinished task starts; settle after
        // each click gives the route time to start it.
        String[][] expected = {
                {"2", "com.fh.component.usercenter.mvp.invite.UcInviteActivity"},
                {"3", "com.fh.component.task.mvp.conversion.TaskConversionActivity"},
                {"5", "com.fh.component.usercenter.mvp.login.UCPhoneLoginActivity"},
                {"6", "com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity"}};
        for (String[] row : expected) {
            rowChild(tasks, Integer.parseInt(row[0]), R.id.tv_join).performClick();
            TestBackend.settle(50);
            assertEquals(row[1], nextStarted());
        }
    }

    @Test
    public void orderAndPrivilegeTasksSwitchTheMainTab() {
        TaskMainFragment fragment = openLoaded();
        RecyclerView tasks = fragment.getView().findViewById(R.id.rv_today_task);
        CommonTabLayout tabs = main.findViewById(com.zalveren.cpx.R.id.tab_layout_main);
        rowChild(tasks, 7, R.id.tv_join).performClick();
        assertEquals(1, tabs.getCurrentTab());
        rowChild(tasks, 4, R.id.tv_join).performClick();
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void theExchangeButtonAndTheCashCellsOpenTheConversion() {
        TaskMainFragment fragment = openLoaded();
        fragment.getView().findViewById(R.id.btn_exchange).performClick();
        assertEquals("com.fh.component.task.mvp.conversion.TaskConversionActivity", nextStarted());
        // This call only waits for position 2 to be laid out; the tap goes to the whole row's item
        // view.
        rowChild(fragment.getView().findViewById(R.id.rv_conversion), 2, R.id.tv_coin_1);
        ((RecyclerView) fragment.getView().findViewById(R.id.rv_conversion)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("com.fh.component.task.mvp.conversion.TaskConversionActivity", nextStarted());
    }

    @Test
    public void growthRulesOpenTheH5Page() {
        TaskMainFragment fragment = openLoaded();
        // The growth-rules label starts CommonH5Activity with the rules page address in the
        // link_url extra.
        fragment.getView().findViewById(R.id.tv_get_lever).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.alliance.mvp.web.CommonH5Activity", next.getComponent().getClassName());
        assertEquals("https://h5.app.example/agreementRules/growthValue/index.html", next.getStringExtra("link_url"));
    }
}
