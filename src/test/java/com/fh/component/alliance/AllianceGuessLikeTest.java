/*
 * Checks the guess-you-like fragment, which lists goods like the goods id stored in
 * AppConfigCache, 20 to a page. It also checks that a refresh returns to the first page and that a
 * row click opens the goods with its full model. The fragment is added with commitNow to a bare
 * HostActivity, so its view exists before the test reads it.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.AppConfigCache;
import unnamed.R;

/**
 * Guess-you-like (AllianceYouLikeFragment): goods like the last goods opened (g1014, 数码), 20 a page.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceGuessLikeTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    @Test
    public void goodsLikeTheLastOpenedOnesWithRefreshAndMore() {
        // Set before the fragment is created, so its first load already uses this goods id.
        AppConfigCache.getInstance().setGoodsId("g1014");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AllianceYouLikeFragment page = new AllianceYouLikeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.common_rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 20);
        // 数码 goods come first.
        assertEquals("2", backend.server().find("allianceGoods", "goodsId",
                ((AllianceGoodsModel) adapter.getData().get(0)).getGoodsId()).get("cid").getAsString());

        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        // The second page holds the remaining 9 goods, making 29.
        await(() -> adapter.getData().size() == 29);
        refresh.autoRefresh();
        // A refresh replaces the list with page one instead of appending to it, so the count goes
        // back to 20.
        await(() -> adapter.getData().size() == 20 && !refresh.isRefreshing());

        nextStarted();
        click(row(list, 0));
        // The row click passes the whole model as the "goods" parcelable, and its id must match
        // row 0.
        assertEquals(((AllianceGoodsModel) adapter.getData().get(0)).getGoodsId(),
                ((AllianceGoodsModel) nextStarted().getParcelableExtra("goods")).getGoodsId());
    }
}
