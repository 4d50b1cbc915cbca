/*
 * Robolectric tests of the member level screen. Its Banner pages through five levels and opens on
 * the logged-in user's level, while the title and the rights list follow the page on show. Page
 * views are checked by binding the banner's inner RecyclerView adapter directly. For the upgrade
 * button, the test registers itself on the event bus and collects the tab index of every
 * RefreshEvent posted.
 */
package com.fh.component.discount.mvp.lever;

import static com.fh.component.discount.DiscountTestUtil.frames;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import androidx.recyclerview.widget.RecyclerView;

import com.welroria.common.utils.EventUtils;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.TestBackend;
import unnamed.RefreshEvent;

/** The member levels: opened at the user's level, the rights following the page, upgrading. */
@RunWith(RobolectricTestRunner.class)
public class VipLeverActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Holds tab indexes received while this test object is registered with EventUtils.
     */
    private final List<Integer> tabs = new ArrayList<>();

    @Subscribe
    public void onTab(RefreshEvent event) {
        tabs.add(event.getTabIndex());
    }

    @Test
    public void opensAtTheUsersLevelAndTheRightsFollowThePage() {
        backend.login("1002");
        VipLeverActivity activity = Robolectric.buildActivity(VipLeverActivity.class).setup().get();
        // User 1002 is at VIP2, and the title is set once the levels load, so the wait ends there.
        await(() -> "VIP2特权".equals(activity.tvLeverTitle.getText().toString()));
        assertEquals(2, activity.rvLeverInfo.getAdapter().getItemCount());
        Banner banner = activity.brContent;
        // The banner loops, so getRealPosition maps its raw item over the 5 real pages; real index
        // 1 is the VIP2 page.
        assertEquals(1, BannerUtils.getRealPosition(true, banner.getCurrentItem(), 5));
        // Two pages on, at real index 3, is VIP4, whose rights list has three entries instead of
        // two.
        banner.setCurrentItem(banner.getCurrentItem() + 2);
        frames();
        assertEquals("VIP4特权", activity.tvLeverTitle.getText().toString());
        assertEquals(3, activity.rvLeverInfo.getAdapter().getItemCount());
    }

    @Test
    public void aPassedLevelsPageRecycledForAHigherLevelShowsTheMaxGrowth() {
        backend.login("1002");
        Banner banner = Robolectric.buildActivity(VipLeverActivity.class).setup().get().brContent;
        await(() -> banner.getAdapter() != null);
        // A ViewPager2's first child is its internal RecyclerView, which gives access to the
        // banner's page adapter.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.Adapter adapter = pages.getAdapter();
        // A single holder is bound first to position 1 and then to position 3. This checks that
        // each bind sets tv_max_progress afresh, rather than keeping the state of the last page it
        // held.
        RecyclerView.ViewHolder page = adapter.createViewHolder(pages, adapter.getItemViewType(1));
        adapter.bindViewHolder(page, 1);
        assertEquals(android.view.View.GONE, page.itemView.findViewById(R.id.tv_max_progress).getVisibility());
        adapter.bindViewHolder(page, 3);
        assertEquals(android.view.View.VISIBLE, page.itemView.findViewById(R.id.tv_max_progress).getVisibility());
    }

    @Test
    public void upgradeSwitchesToTheTaskTab() {
        backend.login("1001");
        EventUtils.register(this);
        Banner banner = Robolectric.buildActivity(VipLeverActivity.class).setup().get().brContent;
        await(() -> banner.getAdapter() != null);
        frames();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // For user 1001, the page after the current one is the next level, and its btn_lever
        // starts the upgrade.
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem() + 1).itemView.findViewById(R.id.btn_lever).performClick();
        // Unregistering before the asserts stops later events from changing the list; one event
        // with tab index 2 is expected.
        EventUtils.unRegister(this);
        assertEquals(1, tabs.size());
        assertEquals(2, (int) tabs.get(0));
    }
}
