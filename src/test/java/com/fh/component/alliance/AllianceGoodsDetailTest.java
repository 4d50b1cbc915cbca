/*
 * Exercises the goods detail activity against the test backend. It covers how the screen fills
 * first from a passed model and then from the server record, the no-goods view, collecting and
 * uncollecting, and the entries that need login. open builds the activity from an intent and runs
 * its whole setup. openLoaded also waits until the shop name is filled in, which marks that the
 * server's detail has arrived. favourite reads allianceFavorites for user 1001, so toggles are
 * checked on the backend. Tests that skip backend.login run signed out, which is why collect and
 * the VIP entry lead to login there.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.nextStartedClass;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.mvp.collect.AllianceCollectActivity;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.TestBackend;
import unnamed.R;

/**
 * The goods detail (AllianceGoodsDetailActivity) against the stand-in; user 1001's favourites are
 * g1005 and g1003.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceGoodsDetailTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceGoodsDetailActivity open(Intent extras) {
        // setup() runs create, start, resume and visible, so loading is already under way when
        // this returns.
        return Robolectric.buildActivity(AllianceGoodsDetailActivity.class, extras).setup().get();
    }

    private AllianceGoodsDetailActivity openLoaded(String goodsId) {
        AllianceGoodsDetailActivity detail = open(new Intent().putExtra("goodsId", goodsId));
        // The shop name is empty until the server's detail fills it, so non-empty text means the
        // load has finished.
        await(() -> !text(detail.getWindow().getDecorView(), R.id.shop_name).isEmpty());
        return detail;
    }

    private boolean favourite(String goodsId) {
        for (JsonElement e : backend.server().table("allianceFavorites")) {
            JsonObject f = e.getAsJsonObject();
            // Both userId 1001 and the goods id must match; other users' rows for the same goods
            // don't count.
            if ("1001".equals(f.get("userId").getAsString()) && goodsId.equals(f.get("goodsId").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void showsTheGivenGoodsAtOnceThenTheServersDetail() {
        AllianceGoodsModel goods = new AllianceGoodsModel();
        goods.setGoodsId("g1005");
        goods.setTitle("列表里的标题");
        ActivityController<AllianceGoodsDetailActivity> controller = Robolectric.buildActivity(
                AllianceGoodsDetailActivity.class, new Intent().putExtra("goods", goods)).create();
        AllianceGoodsDetailActivity detail = controller.get();
        View root = detail.getWindow().getDecorView();
        assertEquals("列表里的标题", text(root, R.id.title));
        // Finishing the lifecycle lets the server detail load and replace the list title.
        controller.start().resume().visible();

        JsonObject server = backend.server().find("allianceGoods", "goodsId", "g1005");
        // Wait on the shop name; by then the title, coupon price and commission must all be the
        // server record's strings.
        await(() -> server.get("shopName").getAsString().equals(text(root, R.id.shop_name)));
        assertEquals(server.get("title").getAsString(), text(root, R.id.title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_alliance_ticket).getVisibility());
        assertEquals(server.get("couponPrice").getAsString(), text(root, R.id.tv_ticket_price));
        assertEquals(server.get("commission").getAsString(), text(root, R.id.tv_zhaun));
        // Six recommended goods come from the backend, and the two pictures are in a fragment
        // placed inside fl_img.
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        RecyclerView pics = detail.getSupportFragmentManager().findFragmentById(R.id.fl_img).getView().findViewById(R.id.rv_img);
        assertEquals(2, pics.getAdapter().getItemCount());
        // Signed out, the label reads 收藏 even though g1005 is one of user 1001's favourites.
        assertEquals("收藏", text(root, R.id.tv_collect));
    }

    @Test
    public void aMissingGoodsShowsTheNoGoodsViewWithTheMessage() {
        // g9999 has no record, so the no-goods view appears with the server's message.
        AllianceGoodsDetailActivity detail = open(new Intent().putExtra("goodsId", "g9999"));
        View root = detail.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.ll_no_goods).getVisibility() == View.VISIBLE);
        assertEquals("商品不存在或已下架", text(root, R.id.tv_no_goods_message));
    }

    @Test
    public void collectAndUncollectToggleOnTheServerAndInTheView() {
        backend.login("1001");
        AllianceGoodsDetailActivity detail = openLoaded("g1005");
        View root = detail.getWindow().getDecorView();
        // g1005 is already one of 1001's favourites, so the label starts as 已收藏.
        assertEquals("已收藏", text(root, R.id.tv_collect));

        // Each click toggles. The request is asynchronous, so wait on the label before checking
        // the table.
        click(root.findViewById(R.id.collect_ly));
        await(() -> "收藏".equals(text(root, R.id.tv_collect)));
        assertFalse(favourite("g1005"));

        click(root.findViewById(R.id.collect_ly));
        await(() -> "已收藏".equals(text(root, R.id.tv_collect)));
        assertTrue(favourite("g1005"));
    }

    @Test
    public void loggedOutCollectOpensLoginAndTheCollectionButtonOpensTheCollection() {
        AllianceGoodsDetailActivity detail = openLoaded("g1005");
        View root = detail.getWindow().getDecorView();
        // Consumes earlier starts so that nextStartedClass reports only what the collect click
        // opens.
        nextStarted();
        click(root.findViewById(R.id.collect_ly));
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", nextStartedClass());

        click(root.findViewById(R.id.btn_collect_list));
        Intent collection = nextStarted();
        assertEquals(AllianceCollectActivity.class.getName(), collection.getComponent().getClassName());
        // The collection receives the current goods id as "id", which lets it tell this detail
        // when that goods is deleted there.
        assertEquals("g1005", collection.getStringExtra("id"));
    }

    @Test
    public void vipEntryNeedsLoginAndHomeGoesBackToTheMainPage() {
        AllianceGoodsDetailActivity detail = openLoaded("g1005");
        View root = detail.getWindow().getDecorView();
        nextStarted();
        // Signed out, the VIP entry goes to login; after backend.login the same click opens
        // VipLeverActivity.
        click(root.findViewById(R.id.tv_sheng));
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", nextStartedClass());

        backend.login("1001");
        click(root.findViewById(R.id.tv_sheng));
        assertEquals("com.fh.component.discount.mvp.lever.VipLeverActivity", nextStartedClass());

        click(root.findViewById(R.id.ll_home));
        // The home control finishes this activity instead of leaving it open.
        assertTrue(detail.isFinishing());
    }
}
