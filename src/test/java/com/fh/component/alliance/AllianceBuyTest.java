/*
 * Robolectric tests for the buy, coupon and share buttons of the goods detail, run against a test
 * backend that records each API path it serves in calls. Setup agrees to the privacy terms and
 * loads the server's config into AppConfigCache; the URL the auth step opens is later compared
 * with that config's taobaoAuthUrl. Teardown clears the Taobao session. Tests set UserManager's
 * stored flags and pick users from the server's fixtures, then check which activity was started,
 * which dialog shows, and which toast appears.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.lastToast;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.nextStartedClass;
import static com.fh.component.alliance.AllianceScreens.privacyAgreed;
import static com.fh.component.alliance.AllianceScreens.anyDialogShowing;
import static com.fh.component.alliance.AllianceScreens.showingDialog;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.fh.component.alliance.model.AllianceShareModel;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.detail.ChannelWebActivity;
import com.fh.component.alliance.mvp.share.AllianceGoodsShareActivity;
import com.google.gson.JsonObject;
import com.welroria.common.model.AppConfigModel;
import com.welroria.common_network.Gsons;
import com.zalveren.cpx.RouterRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.AppConfigCache;
import unnamed.R;
import unnamed.UserManager;

/**
 * Buying / taking the coupon / sharing from the goods detail: login first, then the Taobao
 * authorisation (user 1001 is authorised on the server, 1002 is not), then the server's link.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceBuyTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    @Before
    public void appStarted() {
        privacyAgreed();
        AppConfigCache.getInstance().setAppConfig(Gsons.getInstance().fromJson(backend.server().object("config"), AppConfigModel.class));
    }

    @After
    public void noTaobaoSession() {
        // Clears the Taobao login so that a session set by one test does not make the next test
        // look signed in.
        AlibcLogin.setLoginSession(null);
    }

    private View openLoaded(String goodsId) {
        AllianceGoodsDetailActivity detail = Robolectric.buildActivity(AllianceGoodsDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        // The decor view covers the whole window, so findViewById reaches every view of the
        // detail.
        View root = detail.getWindow().getDecorView();
        // The shop name fills in only after the goods have loaded.
        await(() -> !text(root, R.id.shop_name).isEmpty());
        // Takes off any start that happened during loading, so a test's next nextStarted sees only
        // what its own click opened.
        nextStarted();
        return root;
    }

    private static boolean authDialogShowing() {
        // A showing dialog is recognised by containing btn_auth, the authorisation button.
        return showingDialog(R.id.btn_auth) != null;
    }

    @Test
    public void loggedOutBuyingOpensLogin() {
        View root = openLoaded("g1005");
        click(root.findViewById(R.id.btn_sweepg));
        // With no stored token, the buy button goes to login before any Taobao check.
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", nextStartedClass());
    }

    @Test
    public void withoutAuthorisationTheAuthDialogSignsInAndTheServers40002AsksAgain() {
        backend.login("1002");
        View root = openLoaded("g1005");
        click(root.findViewById(R.id.btn_sweepg));
        assertTrue(authDialogShowing());

        // Gives the Taobao SDK stub a signed-in session so that btn_auth succeeds without a real
        // login.
        AlibcLogin.setLoginSession(new Session());
        click(showingDialog(R.id.btn_auth).findViewById(R.id.btn_auth));
        assertFalse(anyDialogShowing());
        Intent channel = nextStarted();
        assertEquals(ChannelWebActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(backend.server().object("config").get("taobaoAuthUrl").getAsString(), channel.getStringExtra("url"));
        // The local flag is now set, although the server still has 1002 as unauthorised, which the
        // next click exposes.
        assertTrue(UserManager.getInstance().isTaobaoAuthorized());

        // The server has not heard of the authorisation: it answers 40002.
        click(root.findViewById(R.id.btn_sweepg));
        // Both conditions must hold: the links call was made, and its 40002 answer brought the
        // auth dialog back.
        await(() -> backend.server().calls.contains("api/v1/goods/tb/links") && authDialogShowing());
        // No dialog containing tv_commission shows in place of the auth dialog.
        assertEquals(null, showingDialog(R.id.tv_commission));
    }

    @Test
    public void authorisedBuyingOpensTheCouponLinkAndAnEmptyLinkIsReported() {
        backend.login("1001");
        // The user's info was loaded before (the mine tab): the detail re-reads it from the server.
        UserManager.getInstance().setAuthorized(true);
        View root = openLoaded("g1005");
        click(root.findViewById(R.id.btn_sweepg));
        // The link request ran and no dialog stayed open, so no auth prompt interrupted the buy.
        await(() -> backend.server().calls.contains("api/v1/goods/tb/links") && !anyDialogShowing());
        assertTrue(backend.server().calls.contains("api/v1/user/info/get"));
        assertTrue(UserManager.getInstance().isTaobaoAuthorized());

        View empty = openLoaded("g1030");
        click(empty.findViewById(R.id.ll_get_ticket));
        // g1030 has no link, so taking its coupon shows the no-link toast.
        await(() -> "未找到有效淘口令或链接".equals(lastToast()));
    }

    @Test
    public void aLinkRequestThatFailsWithoutAServerCodeIsReported() {
        backend.login("1001");
        // Marking the user authorised locally lets the buy go straight to the links call.
        UserManager.getInstance().setTaobaoAuthorized(true);
        View root = openLoaded("g1005");
        // Not an answer in the app's envelope: the HTTP request itself fails (status 500).
        backend.server().post("api/v1/goods/tb/links", call -> {
            throw new IllegalStateException("links down");
        });
        click(root.findViewById(R.id.btn_sweepg));
        await(() -> backend.server().calls.contains("api/v1/goods/tb/links") && !anyDialogShowing());
        // The toast carries the HTTP status, which here is 500.
        assertTrue(lastToast().contains("500"));
    }

    @Test
    public void shareOpensTheShareScreenWithTheServersLink() {
        backend.login("1001");
        UserManager.getInstance().setTaobaoAuthorized(true);
        View root = openLoaded("g1005");
        click(root.findViewById(R.id.ll_share_money));
        // Polls until an activity starts; returning false keeps await waiting, and the assertions
        // run once an intent appears.
        await(() -> {
            Intent next = nextStarted();
            if (next == null) return false;
            assertEquals(AllianceGoodsShareActivity.class.getName(), next.getComponent().getClassName());
            AllianceShareModel shared = next.getParcelableExtra("goodsDetail");
            JsonObject goods = backend.server().find("allianceGoods", "goodsId", "g1005");
            // The share screen's coupon link and tpwd must match the server's goods row.
            assertEquals(goods.get("couponClickUrl").getAsString(), shared.getCouponLink());
            assertEquals(goods.get("tpwd").getAsString(), shared.getShopTpwd());
            return true;
        });
    }
}
