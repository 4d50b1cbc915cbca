/*
 * Checks that the rush-buy screen builds its time tabs from the time lines saved in TimeLineStore,
 * and shows the goods the server returns for the chosen slot. The store is filled before the
 * activity is built, and the saved index 1 makes 10:00 the current tab. Tapping the first tab
 * replaces the list with that slot's goods. Tapping a row starts the goods screen with the model
 * as a Parcelable extra.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.mvp.rushbuy.AllianceRushBuyActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.TestBackend;
import unnamed.R;
import unnamed.TimeLineStore;

/**
 * Rush buy (AllianceRushBuyActivity) with the home feed's time slots, the 10:00 one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceRushBuyTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    /**
     * Goods ids in adapter order, so whole lists can be compared, order included; an empty adapter
     * gives an empty list.
     */
    private static List<String> ids(BaseQuickAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object goods : adapter.getData()) ids.add(((AllianceGoodsModel) goods).getGoodsId());
        return ids;
    }

    @Test
    public void theChosenSlotsGoodsFromTheServer() {
        backend.login("1001");
        // Three slots with index 1 selected, saved before the activity reads them at setup.
        TimeLineStore.getInstance().saveTimeLines(new ArrayList<>(List.of("08:00", "10:00", "12:00")), 1);
        AllianceRushBuyActivity rush = Robolectric.buildActivity(AllianceRushBuyActivity.class).setup().get();
        CommonTabLayout slots = rush.findViewById(R.id.tl_time);
        assertEquals(3, slots.getTabCount());
        assertEquals(1, slots.getCurrentTab());
        RecyclerView list = rush.findViewById(R.id.rv_goods);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> ids(adapter).equals(List.of("g1009", "g1010", "g1011")));

        // CommonTabLayout keeps its tabs inside one child container, so its first grandchild is
        // the 08:00 tab.
        click(((ViewGroup) slots.getChildAt(0)).getChildAt(0));
        await(() -> ids(adapter).equals(List.of("g1007", "g1008")));

        // Clears earlier starts so the next call returns the one the row tap causes.
        nextStarted();
        click(row(list, 1));
        assertEquals("g1008", ((AllianceGoodsModel) nextStarted().getParcelableExtra("goods")).getGoodsId());
    }
}
