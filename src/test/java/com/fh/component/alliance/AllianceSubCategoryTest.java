/*
 * Tests the sub-category goods screen for cid 1 and sub-cid 101, titled 连衣裙. It covers the title,
 * the four goods in default order, a row tap starting the goods screen, and the four sort buttons.
 * firstBy computes the expected first goods for each sort from the backend's allianceGoods table,
 * so the checks follow the test data rather than fixed ids. Each sort button is tapped twice, and
 * the two taps give opposite orders.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.mvp.sub.SubCategoryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import testing.TestBackend;
import unnamed.R;

/**
 * The sub-category list (连衣裙: g1003, g1006, g1009, g1012) and its four sort buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceSubCategoryTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private SubCategoryActivity activity;
    private AllianceWaterGoodsAdapter adapter;

    private void open() {
        activity = Robolectric.buildActivity(SubCategoryActivity.class, new Intent()
                .putExtra("mCid", "1").putExtra("mSubCid", "101").putExtra("mSubTitle", "连衣裙")).setup().get();
        adapter = (AllianceWaterGoodsAdapter) ((RecyclerView) activity.findViewById(R.id.common_rv)).getAdapter();
        // All four goods of sub-category 101 must be loaded before tests read the adapter.
        await(() -> adapter.getData().size() == 4);
    }

    /** The goods of the sub-category ordered by the number under key. */
    private String firstBy(String key, boolean highFirst) {
        List<JsonObject> rows = new ArrayList<>();
        // Only rows whose subCid is 101, the one opened, are ranked.
        for (JsonElement e : backend.server().table("allianceGoods")) {
            if ("101".equals(e.getAsJsonObject().get("subCid").getAsString())) rows.add(e.getAsJsonObject());
        }
        // Compares as doubles, so string values such as prices sort numerically: ascending puts
        // 9.9 before 19.9.
        Comparator<JsonObject> order = Comparator.comparingDouble(g -> g.get(key).getAsDouble());
        rows.sort(highFirst ? order.reversed() : order);
        // Returns the top row's id; because List.sort is stable, ties keep table order.
        return rows.get(0).get("goodsId").getAsString();
    }

    private void tapAndExpectFirst(int button, String goodsId) {
        click(activity.findViewById(button));
        // The size check makes sure the reload is complete before the first id is compared.
        await(() -> adapter.getData().size() == 4 && goodsId.equals(adapter.getData().get(0).getGoodsId()));
    }

    @Test
    public void titleAndGoodsOfTheSubCategory() {
        open();
        assertEquals("连衣裙", text(activity.findViewById(R.id.tb_title), R.id.titlebar_title));
        assertEquals("g1003", adapter.getData().get(0).getGoodsId());

        nextStarted();
        click(row(activity.findViewById(R.id.common_rv), 1));
        assertEquals("g1006", ((AllianceGoodsModel) nextStarted().getParcelableExtra("goods")).getGoodsId());
    }

    @Test
    public void eachSortButtonReQueriesTheServerInItsOrder() {
        open();
        // First tap expects the highest commission first, the second the lowest.
        tapAndExpectFirst(R.id.rb_commission, firstBy("commission", true));
        tapAndExpectFirst(R.id.rb_commission, firstBy("commission", false));
        tapAndExpectFirst(R.id.rb_sell_num, firstBy("monthSales", true));
        tapAndExpectFirst(R.id.rb_sell_num, firstBy("monthSales", false));
        tapAndExpectFirst(R.id.rb_price, firstBy("actualPrice", true));
        tapAndExpectFirst(R.id.rb_price, firstBy("actualPrice", false));
        // Comprehensive returns to the default order, which starts with g1003.
        tapAndExpectFirst(R.id.rb_comprehensive, "g1003");
    }
}
