/*
 * Robolectric tests of the promote tab's list screens, all logged in as user 1001: fans by type
 * with keyword search, a fan's detail, promotion awards, and mall earnings with their fans-order
 * and team tabs. Each test waits on RecommendScreens.awaitFirstLoad for the first data, then reads
 * row text through RecommendScreens.rowChild. The failure cases check that the server's message
 * reaches a toast, and that a refresh ends after a failed load. A custom handler registered on the
 * backend server replaces an endpoint's response to force such a failure.
 */
package com.fh.component.recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.recommend.mvp.earningslist.RecommendPromoteActivity;
import com.fh.component.recommend.mvp.fans.MyFansActivity;
import com.fh.component.recommend.mvp.fansinfo.FansInfoActivity;
import com.fh.component.recommend.mvp.mall.MallEarningsActivity;
import com.fh.component.recommend.mvp.mall.MallFansEarningFragment;
import com.fh.component.recommend.mvp.mall.MallTeamFragment;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testing.TestBackend;

/** The promote tab's list screens against the backend stand-in, as user 1001. */
@RunWith(RobolectricTestRunner.class)
public class RecommendListsTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void enableClicks() {
        RecommendScreens.enableClicks();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // rowChild finds the view with this id inside the row at the given adapter position, and
        // its text is returned as a String.
        return ((TextView) RecommendScreens.rowChild(list, position, id)).getText().toString();
    }

    private MyFansActivity openFans(String type) {
        backend.login("1001");
        // The "type" extra picks which fans are listed: type "1" gives three rows, type "3" gives
        // four.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
    }

    @Test
    public void theFansListShowsTheFansOfTheTypeAndOpensADetail() {
        MyFansActivity activity = openFans("1");
        RecyclerView list = activity.findViewById(R.id.common_rv);
        RecommendScreens.awaitFirstLoad(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("小红", rowText(list, 0, R.id.tv_user_name));
        assertEquals("手机号: 138****0011", rowText(list, 0, R.id.iv_user_phone));
        assertEquals("12.30", rowText(list, 0, R.id.tv_invita_earnings));
        RecommendScreens.rowChild(list, 0, R.id.tv_user_name);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is read once, without polling, right after the click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FansInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("fanId"));
    }

    @Test
    public void aKeywordSearchReachesTheServerAndNarrowsTheList() {
        MyFansActivity activity = openFans("3");
        RecyclerView list = activity.findViewById(R.id.common_rv);
        RecommendScreens.awaitFirstLoad(() -> list.getAdapter().getItemCount() == 4);
        ((EditText) activity.findViewById(R.id.search_et)).setText("小");
        activity.findViewById(R.id.search).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("小红", rowText(list, 0, R.id.tv_user_name));
        assertEquals("小林", rowText(list, 1, R.id.tv_user_name));
        assertEquals("小青", rowText(list, 2, R.id.tv_user_name));
    }

    @Test
    public void theFanDetailShowsTheServersRecord() {
        backend.login("1001");
        // Fan 2004 belongs to 1001 and was invited by fan 2001 (小红, code FH2001), shown as the
        // lead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansInfoActivity.class).putExtra("fanId", "2004");
        FansInfoActivity activity = Robolectric.buildActivity(FansInfoActivity.class, intent).setup().get();
        RecommendScreens.awaitFirstLoad(() -> "小林".equals(((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString()));
        assertEquals("手机号: 137****0014", ((TextView) activity.findViewById(R.id.iv_user_phone)).getText().toString());
        assertEquals("邀请码: FH2004", ((TextView) activity.findViewById(R.id.iv_user_intview)).getText().toString());
        assertEquals("2020-09-03 09:45:00", ((TextView) activity.findViewById(R.id.tv_login_time)).getText().toString());
        assertEquals("2020-05-02", ((TextView) activity.findViewById(R.id.tv_join_time)).getText().toString());
        assertEquals("小红", ((TextView) activity.findViewById(R.id.tv_lead_name)).getText().toString());
        assertEquals("邀请码: FH2001", ((TextView) activity.findViewById(R.id.iv_lead_intview)).getText().toString());
    }

    @Test
    public void anotherUsersFanIsRefused() {
        backend.login("1001");
        // Fan 2007 is not one of 1001's fans, so the detail load ends in the "fan not found"
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansInfoActivity.class).putExtra("fanId", "2007");
        Robolectric.buildActivity(FansInfoActivity.class, intent).setup();
        RecommendScreens.awaitFirstLoad(() -> "粉丝不存在".equals(RecommendScreens.lastToast()));
    }

    @Test
    public void thePromotionAwardsArePagedNewestFirst() {
        backend.login("1001");
        RecommendPromoteActivity activity = Robolectric.buildActivity(RecommendPromoteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_rv);
        // The awards come newest first: 小红's award is row 0 and 大明's is row 3.
        RecommendScreens.awaitFirstLoad(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("邀请奖励-小红", rowText(list, 0, R.id.tv_award_info));
        assertEquals("5.00", rowText(list, 0, R.id.tv_award_money));
        assertEquals("邀请奖励-大明", rowText(list, 3, R.id.tv_award_info));
    }

    @Test
    public void aFailedPromotionLoadShowsTheServersMessageAndEndsTheRefresh() {
        // Every call to this endpoint throws an ApiError of 500 with a message, and the screen
        // must show that message.
        backend.server().post("api/v1/user/profit/promote/list", call -> {
            throw new BackendServer.ApiError(500, "收益服务繁忙");
        });
        backend.login("1001");
        RecommendPromoteActivity activity = Robolectric.buildActivity(RecommendPromoteActivity.class).setup().get();
        RecommendScreens.awaitFirstLoad(() -> "收益服务繁忙".equals(RecommendScreens.lastToast()));
        // A second refresh hits the same failing handler; the wait ends only once the refresh
        // indicator has stopped.
        activity.commonSrl.autoRefresh();
        await(() -> !activity.commonSrl.isRefreshing());
    }

    @Test
    public void mallEarningsListFansOrdersWithSearchAndTeamDays() {
        backend.login("1001");
        MallEarningsActivity activity = Robolectric.buildActivity(MallEarningsActivity.class).setup().get();
        MallFansEarningFragment fansTab = fragment(activity, MallFansEarningFragment.class);
        RecyclerView orders = fansTab.getView().findViewById(R.id.common_rv);
        // Row 0 is the search header.
        RecommendScreens.awaitFirstLoad(() -> orders.getAdapter().getItemCount() == 5);
        assertEquals("已付款", rowText(orders, 1, R.id.tv_order_status));
        assertEquals("订单号: TB1000001", rowText(orders, 1, R.id.tv_order_no));
        // The search field lives in the header view holder at row 0, not in the fragment layout.
        EditText search = (EditText) RecommendScreens.rowChild(orders, 0, R.id.search_et);
        search.setText("手机");
        // The IME search action runs the search without a button. Two orders match "手机", so the
        // count drops from 5 to header plus 2.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> orders.getAdapter().getItemCount() == 3);

        // The team tab needs no search step of its own; it loads three daily rows.
        MallTeamFragment teamTab = fragment(activity, MallTeamFragment.class);
        RecyclerView days = teamTab.getView().findViewById(R.id.common_rv);
        await(() -> days.getAdapter().getItemCount() == 3);
        assertEquals("3.20", rowText(days, 0, R.id.tv_l1_earnings));
        // The server's values are shown as given: "3.20" keeps its decimals while "7" has none.
        assertEquals("7", rowText(days, 1, R.id.tv_l2_earnings));
    }

    private static <T extends Fragment> T fragment(MallEarningsActivity activity, Class<T> type) {
        // Fragments are attached to the activity's manager asynchronously, so the wait comes
        // first, and the loop then returns the first one of the requested class.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
