/*
 * Drives EarningsActivity under Robolectric against the TestBackend rule's server, logged in as
 * user 1001. It checks the totals in the header, the paging of the own-orders list, the list on
 * the last tab and the withdraw entry. List sizes are read through rows, which searches the
 * activity's fragments, and every check on server data goes through await because the replies
 * arrive asynchronously. The second test swaps the profit-list handler so that exactly one
 * second-page request fails. It then checks that the refresh layout recovers and that the retry
 * asks for the same page again.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.fh.component.usercenter.mvp.earnings.EarningsActivity;
import com.fh.component.usercenter.mvp.earnings.OtherEarningsFragment;
import com.fh.component.usercenter.mvp.earnings.UcBuyEarningsFragment;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import testing.TestBackend;
import unnamed.R;

/** Earnings (EarningsActivity): totals and the four paged tabs. */
@RunWith(RobolectricTestRunner.class)
public class UcEarningsTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Returns the item count of the rv_list adapter in the first fragment of the given class that
     * has a view. It returns -1 when no such fragment is attached yet, so an await comparing
     * against a positive count keeps waiting instead of throwing. The cast assumes that the list
     * uses a BaseQuickAdapter.
     */
    private static int rows(EarningsActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            }
        }
        return -1;
    }

    @Test
    public void totalsTabsAndLoadMore() {
        backend.login("1001");
        EarningsActivity screen = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        // Only the balance is polled; the next two asserts read the other totals straight away
        // once it has appeared.
        await(() -> "12.5".equals(((TextView) screen.findViewById(R.id.tv_balance)).getText().toString()));
        assertEquals("30.00", ((TextView) screen.findViewById(R.id.tv_all_earnings)).getText().toString());
        assertEquals("5.20", ((TextView) screen.findViewById(R.id.tv_with_withdraw)).getText().toString());

        // 25 own orders: a page of 20, then the rest on load more.
        await(() -> rows(screen, UcBuyEarningsFragment.class) == 20);
        ((SmartRefreshLayout) screen.findViewById(R.id.srl_list)).autoLoadMore();
        // 25 means the second page appended 5 rows to the first 20 instead of replacing them.
        await(() -> rows(screen, UcBuyEarningsFragment.class) == 25);

        ((ConsecutiveViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Index 3 selects the fourth tab, and idling the main looper lets the pager attach that
        // page's fragment before its rows are polled.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> rows(screen, OtherEarningsFragment.class) == 2);

        // Uc.awaitStarted blocks until the tap has started the withdraw screen.
        screen.findViewById(R.id.tv_withdraw).performClick();
        Uc.awaitStarted(UcWithdrawActivity.class);
    }

    @Test
    public void failedLoadMoreStopsAndAsksForTheSamePageAgain() {
        backend.login("1001");
        AtomicBoolean failed = new AtomicBoolean();
        // Replaces the profit-list handler. A page-2 request fails with a 500 only the first time,
        // because getAndSet flips the flag. Every other call pages the ucSelfProfits table as
        // usual.
        backend.server().post("api/v1/user/profit/list", call -> {
            if (call.num("pageNum", 1) == 2 && !failed.getAndSet(true)) throw new BackendServer.ApiError(500, "网络异常");
            return BackendServer.page(backend.server().table("ucSelfProfits"), call);
        });
        EarningsActivity screen = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        await(() -> rows(screen, UcBuyEarningsFragment.class) == 20);
        SmartRefreshLayout list = screen.findViewById(R.id.srl_list);
        list.autoLoadMore();
        // The message carried by the thrown error has to reach the user as a toast.
        await(() -> "网络异常".equals(Uc.toast()));
        // The layout must leave its loading state after the failure so that the second load-more
        // can start.
        assertFalse(list.isLoading());
        list.autoLoadMore();
        // 25 rows prove the retry asked for page 2 again. Asking for page 3 would return nothing
        // and leave the list at 20, since 25 rows fit in two pages of 20.
        await(() -> rows(screen, UcBuyEarningsFragment.class) == 25);
    }
}
