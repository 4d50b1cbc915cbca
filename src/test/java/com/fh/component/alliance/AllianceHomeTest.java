/*
 * Tests the home fragment, hosted from its router path, against the test backend. It covers the
 * pager built from the home model, falling back to a cached home when the request fails, the error
 * page with retry, and the header controls. loaded treats five pager pages, one per goods type in
 * the model, as the sign that the home has loaded. homeFailsWhenAsked replaces the home endpoint
 * with one that throws 500 while homeFails is set and otherwise serves the stored allianceHome
 * object, so a test can switch between failure and success between openings.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.host;
import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.findIn;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.nextStartedClass;
import static com.fh.component.alliance.AllianceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fh.component.alliance.mvp.search.AllianceSearchActivity;
import com.fh.component.usercenter.activity.UcEmptyActivity;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import testing.TestBackend;
import unnamed.R;
import unnamed.TabPagerAdapter;

/**
 * The home tab (AllianceMainFragment, from its route as MainActivity creates it) against the backend stand-in, whose home model has five
 * goods types: 精选, 猜你喜欢, 女装, 数码, 美食.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceHomeTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    /**
     * The endpoint handler reads this on every call, so setting it changes later responses without
     * registering the handler again.
     */
    private final AtomicBoolean homeFails = new AtomicBoolean();

    private AllianceMainFragment openHome() {
        return host("/alliance/fragment/main", AllianceMainFragment.class);
    }

    private static ViewPager pager(AllianceMainFragment home) {
        return home.getView().findViewById(R.id.ns_content);
    }

    private static boolean loaded(AllianceMainFragment home) {
        // The adapter stays null until the model arrives, so it is checked before its count.
        return pager(home).getAdapter() != null && pager(home).getAdapter().getCount() == 5;
    }

    /** The home endpoint, failing while homeFails is set. */
    private void homeFailsWhenAsked() {
        BackendServer s = backend.server();
        s.post("api/v1/client/homePageUpgrades", call -> {
            if (homeFails.get()) throw new BackendServer.ApiError(500, "服务繁忙");
            return s.object("allianceHome");
        });
    }

    @Test
    public void homePagerHoldsFeedGuessLikeAndOnePagePerCategory() {
        backend.login("1001");
        AllianceMainFragment home = openHome();
        await(() -> loaded(home));
        TabPagerAdapter adapter = (TabPagerAdapter) pager(home).getAdapter();
        // Page 0 is the feed and page 1 is guess-you-like; each category after them gets a
        // category page titled with its name.
        assertTrue(adapter.getItem(0) instanceof AllianceOptimizationFragment);
        assertTrue(adapter.getItem(1) instanceof AllianceYouLikeFragment);
        assertTrue(adapter.getItem(2) instanceof AllianceCategoryFragment);
        assertTrue(adapter.getItem(4) instanceof AllianceCategoryFragment);
        assertEquals("女装", adapter.getPageTitle(2));
    }

    @Test
    public void aFailedLoadShowsTheCachedHome() {
        homeFailsWhenAsked();
        AllianceMainFragment first = openHome();
        // The first successful open leaves a cached home, so the second open still shows five
        // pages and no retry button even though its request fails.
        await(() -> loaded(first));

        homeFails.set(true);
        AllianceMainFragment second = openHome();
        await(() -> loaded(second));
        assertNull(findIn(second.getView(), R.id.btn_retry));
    }

    @Test
    public void withoutCacheAFailedLoadShowsTheErrorPageAndRetryLoads() {
        homeFailsWhenAsked();
        homeFails.set(true);
        AllianceMainFragment home = openHome();
        // With no cache, the failure shows the retry button; once the flag is cleared, retry loads
        // the home into the same fragment.
        await(() -> findIn(home.getView(), R.id.btn_retry) != null);

        homeFails.set(false);
        click(findIn(home.getView(), R.id.btn_retry));
        await(() -> loaded(home));
    }

    @Test
    public void searchBoxBellAndCategoryMenu() {
        AllianceMainFragment home = openHome();
        await(() -> loaded(home));
        // Consumes earlier starts so that each check below sees only its own click.
        nextStarted();

        click(home.getView().findViewById(R.id.search_et));
        assertEquals(AllianceSearchActivity.class.getName(), nextStartedClass());

        click(home.getView().findViewById(R.id.iv_notice));
        Intent messages = nextStarted();
        assertEquals(UcEmptyActivity.class.getName(), messages.getComponent().getClassName());
        // The bell opens UcEmptyActivity with the title extra 我的消息.
        assertEquals("我的消息", messages.getStringExtra("title"));

        click(home.getView().findViewById(R.id.ib_category_menu));
        RecyclerView grid = (RecyclerView) findIn(home.getActivity().getWindow().getDecorView(), R.id.rv_category);
        assertEquals(5, grid.getAdapter().getItemCount());
        // Picking grid entry 3 moves the pager to page 3 and closes the menu, so rv_category is
        // gone.
        click(row(grid, 3));
        assertEquals(3, pager(home).getCurrentItem());
        assertNull(findIn(home.getActivity().getWindow().getDecorView(), R.id.rv_category));
    }
}
