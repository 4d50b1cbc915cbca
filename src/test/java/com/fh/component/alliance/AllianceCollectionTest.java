/*
 * Drives the collection screen under Robolectric against the test backend, signed in as user 1001,
 * and checks that selecting and deleting goods changes both the list and the backend's
 * allianceFavorites table. Each test starts with open, which logs in, starts the activity with an
 * optional "id" extra and waits until the adapter holds both stored favourites. The other helpers
 * and assertions use the fields open sets, so it must run first. serverFavourites reads the table
 * directly, so the tests check what the backend kept, not only what the screen shows.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.clickText;
import static com.fh.component.alliance.AllianceScreens.lastToast;
import static com.fh.component.alliance.AllianceScreens.row;
import static com.fh.component.alliance.AllianceScreens.showingDialog;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.alliance.adapter.AllianceCollectAdapter;
import com.fh.component.alliance.mvp.collect.AllianceCollectActivity;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.google.gson.JsonElement;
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

/**
 * The collection (AllianceCollectActivity) of user 1001: g1005 (latest) and g1003.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceCollectionTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceCollectActivity collection;
    private RecyclerView list;
    private AllianceCollectAdapter adapter;

    /**
     * fromGoodsId goes in as the "id" extra: null opens the collection on its own, while a goods
     * id names the detail it was opened from (see the last test).
     */
    private void open(String fromGoodsId) {
        backend.login("1001");
        collection = Robolectric.buildActivity(AllianceCollectActivity.class, new Intent().putExtra("id", fromGoodsId)).setup().get();
        list = collection.findViewById(R.id.common_rv);
        adapter = (AllianceCollectAdapter) list.getAdapter();
        // The load is asynchronous, so wait for both favourites; after this, row 0 is g1005 and
        // row 1 is g1003.
        await(() -> adapter.getData().size() == 2);
    }

    /**
     * Keeps only rows whose userId is 1001 and returns their goods ids in table order, so other
     * users' favourites never show up in the result.
     */
    private List<String> serverFavourites() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : backend.server().table("allianceFavorites")) {
            if ("1001".equals(e.getAsJsonObject().get("userId").getAsString())) ids.add(e.getAsJsonObject().get("goodsId").getAsString());
        }
        return ids;
    }

    /**
     * Presses delete and then accepts the confirmation dialog by its "确定" button; without the
     * second click nothing is removed.
     */
    private void deleteConfirmed() {
        click(collection.findViewById(R.id.right_layout2));
        clickText(showingDialog(android.R.id.content).getWindow().getDecorView(), "确定");
    }

    @Test
    public void deletingRemovesExactlyTheSelectedGoods() {
        open(null);
        assertEquals("g1005", adapter.getData().get(0).getGoodsId());
        // With nothing selected, delete only shows a toast and the list keeps both rows.
        click(collection.findViewById(R.id.right_layout2));
        assertEquals("请至少选择一件商品", lastToast());

        // Row 1 is g1003, so selecting it sets the counter to 已选(1) and leaves g1005 as the only
        // survivor.
        click(row(list, 1).findViewById(R.id.iv_select));
        assertEquals("已选(1)", text(collection.getWindow().getDecorView(), R.id.tv_select_num));
        deleteConfirmed();
        // Deletion is asynchronous; wait for the list to shrink before reading the server table.
        await(() -> adapter.getData().size() == 1);
        assertEquals(List.of("g1005"), serverFavourites());
        // After a delete the selection is cleared, so the label loses its count.
        assertEquals("已选", text(collection.getWindow().getDecorView(), R.id.tv_select_num));
    }

    @Test
    public void selectAllAndDeleteEmptiesTheCollection() {
        open(null);
        click(collection.findViewById(R.id.btn_select_all));
        assertEquals("已选(2)", text(collection.getWindow().getDecorView(), R.id.tv_select_num));
        deleteConfirmed();
        await(() -> adapter.getData().isEmpty());
        assertEquals(List.of(), serverFavourites());
    }

    @Test
    public void deletingTheGoodsTheDetailCameFromTellsTheDetail() {
        // The detail is opened first and left alive so that the collection can tell it; its label
        // must read 已收藏 before the collection opens.
        backend.login("1001");
        AllianceGoodsDetailActivity detail = Robolectric.buildActivity(AllianceGoodsDetailActivity.class,
                new Intent().putExtra("goodsId", "g1005")).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        await(() -> "已收藏".equals(text(detailRoot, R.id.tv_collect)));

        // Passing g1005 as the source id is what ties the deletion back to the open detail.
        open("g1005");
        click(row(list, 0).findViewById(R.id.iv_select));
        deleteConfirmed();
        // The detail's label flips to 收藏 without the test touching the detail, which shows the
        // collection told it.
        await(() -> "收藏".equals(text(detailRoot, R.id.tv_collect)));
    }

    @Test
    public void aRowOpensTheGoods() {
        open(null);
        // Consumes any activity start recorded so far, so the next read reflects only the row
        // click.
        AllianceScreens.nextStarted();
        click(row(list, 1));
        assertEquals(AllianceGoodsDetailActivity.class.getName(), AllianceScreens.nextStartedClass());
    }
}
