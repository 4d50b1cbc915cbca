/*
 * Robolectric tests of the promote tab in MainActivity, run with the TestBackend and RouterRule
 * rules and logged in as user 1001. Each test opens MainActivity on tab index 3 and finds
 * RecommendMainFragment among its fragments. It then reaches the fans or earnings page through the
 * host's child fragment manager once the view pager has attached it. Loads are awaited on a text
 * that only the server data produces. Navigation is checked on the next started activity recorded
 * by the shadow application.
 */
package com.fh.component.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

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

import backend.BackendServer;
import testing.TestBackend;

/**
 * The promote tab (tab 3 of MainActivity): its host with the fans and earnings pages. User 1001
 * is a level-4 promoter with six fans (three direct, four effective, three in the team).
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTabTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * ButterKnife's static switch survives from one test to the next in a run, so it is reset
     * before each test rather than once.
     */
    @Before
    public void enableClicks() {
        RecommendScreens.enableClicks();
    }

    private RecommendMainFragment host;

    private RecommendMainFragment openPromoteTab() {
        backend.login("1001");
        // setup() drives the activity through create, start and resume, so its fragments exist
        // when the next line searches for the host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 3)).setup().get();
        host = find(main.getSupportFragmentManager(), RecommendMainFragment.class);
        assertNotNull(host);
        return host;
    }

    private <T extends Fragment> T page(Class<T> type) {
        // The view pager attaches its pages after the host is created, so the lookup waits until a
        // fragment of the requested type is present; it needs host set by openPromoteTab.
        await(() -> find(host.getChildFragmentManager(), type) != null);
        return find(host.getChildFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one recorded activity start, so successive calls return successive
     * intents, and null once none are left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private RecommendFansFragment loadedFansPage() {
        openPromoteTab();
        RecommendFansFragment fans = page(RecommendFansFragment.class);
        // The fans count reaching 6 shows the server data has been bound; checking getView first
        // avoids reading a page whose view is not yet created.
        RecommendScreens.awaitFirstLoad(() -> fans.getView() != null && "6".equals(text(fans, R.id.tv_fans_num)));
        return fans;
    }

    @Test
    public void thePromoteTabHostsFansAndEarningsAndInvites() {
        openPromoteTab();
        ViewPager pager = host.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("我的粉丝", pager.getAdapter().getPageTitle(0));
        assertEquals("收益报表", pager.getAdapter().getPageTitle(1));
        host.getView().findViewById(R.id.tv_invite_friend).performClick();
        assertEquals("com.fh.component.usercenter.mvp.invite.UcInviteActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFansPageShowsTheServersCountsAndRefreshes() {
        RecommendFansFragment fans = loadedFansPage();
        assertEquals("小鱼", text(fans, R.id.tv_user_name));
        assertEquals("合伙人", text(fans, R.id.tv_lever_name));
        assertEquals("邀请码:FH1001", text(fans, R.id.tv_invitation));
        assertEquals("4", text(fans, R.id.tv_real_fans));
        assertEquals("2", text(fans, R.id.tv_potential_fans));
        assertEquals("3", text(fans, R.id.tv_directly_fans));
        assertEquals("3", text(fans, R.id.tv_normal_fans));
        assertEquals("3", text(fans, R.id.tv_team_num));
        assertEquals(R.drawable.promoter_lv4,
                shadowOf(((ImageView) fans.getView().findViewById(R.id.iv_recommend_lever)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, fans.getView().findViewById(R.id.ll_team).getVisibility());

        // Below level 4 the team block gives way to the no-team block.
        backend.server().find("recommendPromoters", "userId", "1001").addProperty("agencyLevel", 2);
        ((SmartRefreshLayout) fans.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh completes asynchronously, so the test waits for the team block to hide
        // before checking that the no-team block shows.
        await(() -> fans.getView().findViewById(R.id.ll_team).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fans.getView().findViewById(R.id.ll_no_team).getVisibility());
    }

    @Test
    public void aFailedFansLoadShowsTheToast() {
        // The fans endpoint is replaced by a handler that always throws, so the first load fails
        // with status 500 and that message.
        backend.server().post("api/v1/user/fans/main", call -> {
            throw new BackendServer.ApiError(500, "粉丝服务繁忙");
        });
        openPromoteTab();
        // The toast carries the server's message unchanged; the longer wait covers this test being
        // the first to open a screen.
        RecommendScreens.awaitFirstLoad(() -> "粉丝服务繁忙".equals(RecommendScreens.lastToast()));
    }

    @Test
    public void theRuleDialogAndTheFansRows() {
        RecommendFansFragment fans = loadedFansPage();
        RecommendScreens.click(fans.getView().findViewById(R.id.tv_fans_num_title));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Each pair is a row view and the type extra, as a string, that it must pass to
        // MyFansActivity; for example {ll_fans_2, 4} must start it with type "4".
        int[][] rows = {{R.id.ll_fans_1, 3}, {R.id.ll_fans_2, 4}, {R.id.ll_fans_3, 1}, {R.id.ll_real, 2}, {R.id.ll_team_num, 5}};
        for (int[] row : rows) {
            RecommendScreens.click(fans.getView().findViewById(row[0]));
            // nextStarted consumes the intent, so each iteration sees only the start caused by its
            // own click.
            Intent next = nextStarted();
            assertEquals("com.fh.component.recommend.mvp.fans.MyFansActivity", next.getComponent().getClassName());
            assertEquals(String.valueOf(row[1]), next.getStringExtra("type"));
        }
    }

    @Test
    public void theEarningsReportSumsTheStoredEarningsAndOpensTheLists() {
        openPromoteTab();
        ((ViewPager) host.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // Selecting page 1 first makes the pager attach the earnings fragment that page() waits
        // for.
        RecommendEarningFragment earnings = page(RecommendEarningFragment.class);
        // The total is the three section totals added: 17.50 + 15.50 + 2.30 = 35.30.
        RecommendScreens.awaitFirstLoad(() -> earnings.getView() != null && "35.30".equals(text(earnings, R.id.tv_total_earnings)));
        assertEquals("17.50", text(earnings, R.id.tv_1_earnings));
        assertEquals("5.00", text(earnings, R.id.tv_today1_earnings));
        assertEquals("7.50", text(earnings, R.id.tv_yesterday1_earnings));
        // The invalid order (status 5) is left out of the mall sums.
        assertEquals("15.50", text(earnings, R.id.tv_earnings2));
        assertEquals("1.20", text(earnings, R.id.tv_today_earnings2));
        assertEquals("4.50", text(earnings, R.id.tv_yesterday_earnings2));
        assertEquals("2.30", text(earnings, R.id.tv_earnings3));
        assertEquals("0.80", text(earnings, R.id.tv_today_earnings3));

        // click idles the looper, so the second tap, on the mall row, is not debounced away.
        RecommendScreens.click(earnings.getView().findViewById(R.id.rl_promote));
        assertEquals("com.fh.component.recommend.mvp.earningslist.RecommendPromoteActivity", nextStarted().getComponent().getClassName());
        RecommendScreens.click(earnings.getView().findViewById(R.id.rl_mall_earnings));
        assertEquals("com.fh.component.recommend.mvp.mall.MallEarningsActivity", nextStarted().getComponent().getClassName());
    }
}
