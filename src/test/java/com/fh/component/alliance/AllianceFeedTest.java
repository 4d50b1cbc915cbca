/*
 * Checks the featured feed fragment, hosted from its router path, against the test backend: the
 * header banner, the template rows, paging of the explosive goods, and the jumps that clicks
 * start. openFeed hosts the fragment and waits for the adapter to hold its five template items
 * before any test reads rows. refresh hands back the SmartRefreshLayout that drives load-more and
 * pull-to-refresh. The tests trigger it directly and then wait on the adapter size, because pages
 * arrive asynchronously. One test swaps in an explosive-goods endpoint that fails once and records
 * each page number asked for.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.host;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.component.alliance.adapter.AllianceMainAdapter;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.web.CommonH5Activity;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welroria.common.widget.CostomBanner;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import testing.TestBackend;
import unnamed.DeviceUtil;
import unnamed.R;
import unnamed.TimeLineStore;

/**
 * The featured feed (AllianceOptimizationFragment): the stand-in's home model has two top banners,
 * two hot categories and the four template modules; 25 goods are marked explosive (two pages of 20).
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceFeedTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceOptimizationFragment feed;
    private RecyclerView list;
    private AllianceMainAdapter adapter;

    private void openFeed() {
        feed = host("/alliance/fragment/optimization", AllianceOptimizationFragment.class);
        list = feed.getView().findViewById(R.id.common_rv);
        adapter = (AllianceMainAdapter) list.getAdapter();
        // The five items are the template modules; waiting for that count shows that the first
        // load has finished and that no goods page has been appended yet.
        await(() -> adapter.getData().size() == 5);
    }

    private SmartRefreshLayout refresh() {
        return feed.getView().findViewById(R.id.refreshLayout);
    }

    @Test
    public void feedShowsTheBannerAndTheTemplateRows() {
        openFeed();
        // getRealCount counts the banner's own pages, which must match the home model's two top
        // banners.
        assertEquals(2, ((CostomBanner) feed.getView().findViewById(R.id.bv_content)).getAdapter().getRealCount());
        List<Integer> types = new ArrayList<>();
        for (Object item : adapter.getData()) types.add(((MultiItemEntity) item).getItemType());
        // The adapter's items must carry these view types in exactly this order; a dropped or
        // reordered module fails here.
        assertEquals(List.of(10000, 10001, 10002, 10003, 10004), types);

        ViewPager menu = row(list, 1).findViewById(R.id.menu_page);
        // The menu pager has two pages. It creates its children later, so wait for one before
        // reading the five entries of the first page's grid.
        assertEquals(2, menu.getAdapter().getCount());
        await(() -> menu.getChildCount() > 0);
        assertEquals(5, ((RecyclerView) menu.getChildAt(0)).getAdapter().getItemCount());

        assertEquals("限时活动", text(row(list, 2), R.id.tv_activity_name));
        assertEquals(5, ((CommonTabLayout) row(list, 3).findViewById(R.id.tl_time)).getTabCount());
        // The time-tab row and the TimeLineStore singleton must agree on five slots, because both
        // read the same shared store.
        assertEquals(5, TimeLineStore.getInstance().getTimeSlots().size());
    }

    @Test
    public void loadMoreAddsPagesUntilTheServerHasNoMore() {
        openFeed();
        // autoLoadMore returns true when it starts a load; the first page of 20 goods takes the
        // list from 5 to 25.
        assertTrue(refresh().autoLoadMore());
        await(() -> adapter.getData().size() == 25);
        assertFalse(refresh().isNoMoreData());
        assertTrue(refresh().autoLoadMore());
        // The second page brings the last 5 of the 25 goods (30 items). No-more-data is then set,
        // so a further autoLoadMore refuses and returns false.
        await(() -> adapter.getData().size() == 30);
        assertTrue(refresh().isNoMoreData());
        assertFalse(refresh().autoLoadMore());

        // A refresh drops the goods back to the five templates and clears no-more-data, so loading
        // more fetches page one again and gives 25 items.
        refresh().autoRefresh();
        await(() -> adapter.getData().size() == 5 && !refresh().isRefreshing());
        assertTrue(refresh().autoLoadMore());
        await(() -> adapter.getData().size() == 25);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        openFeed();
        List<Integer> pages = Collections.synchronizedList(new ArrayList<>());
        // Replaces the endpoint for this test. It records each pageNum (0 when absent) into a
        // synchronized list, because the handler and the test's reads may run on different
        // threads, and it fails only the first call with 500.
        backend.server().post("api/v1/goods/tb/getExplosiveGoods", call -> {
            pages.add(call.num("pageNum", 0));
            if (pages.size() == 1) throw new BackendServer.ApiError(500, "服务繁忙");
            return BackendServer.page(List.of(), call);
        });
        assertTrue(refresh().autoLoadMore());
        // Wait for the failed load to end first; while a load is still running, a second
        // autoLoadMore would not start.
        await(() -> !refresh().isLoading());
        assertTrue(refresh().autoLoadMore());
        await(() -> pages.size() == 2);
        // Both requests asked for page 1, so a failed load must not move the page counter forward.
        assertEquals(List.of(1, 1), pages);
    }

    @Test
    public void aGoodsRowAndAHotCategoryOpenTheDetailAndTheBannerJumps() {
        openFeed();
        refresh().autoLoadMore();
        await(() -> adapter.getData().size() == 25);
        // Consumes earlier starts so that the next nextStarted returns only the row click's
        // intent.
        nextStarted();
        // Position 1 + 5 lands on the first loaded goods, g1001, after the template rows.
        click(row(list, 1 + 5));
        Intent detail = nextStarted();
        assertEquals(AllianceGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1001", detail.getStringExtra("goodsId"));

        // Calls the banner click handler directly with position 0; the first banner's link opens
        // in CommonH5Activity as the link_url extra.
        feed.OnBannerClick(null, 0);
        Intent h5 = nextStarted();
        assertEquals(CommonH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.example/activity/summer", h5.getStringExtra("link_url"));

        ViewPager menu = row(list, 1).findViewById(R.id.menu_page);
        await(() -> menu.getChildCount() > 0);
        // JumpUtil drops a jump within 300 ms of the last (the banner's).
        ReflectionHelpers.setStaticField(DeviceUtil.class, "lastClickTime", 0L);
        // Position 1 of the first menu page's grid opens the detail for g1002, keyed by goodsId.
        click(row((RecyclerView) menu.getChildAt(0), 1));
        Intent hot = nextStarted();
        assertEquals(AllianceGoodsDetailActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("g1002", hot.getStringExtra("goodsId"));
    }
}
