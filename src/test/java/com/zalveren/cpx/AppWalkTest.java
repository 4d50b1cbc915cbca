/*
 * Walks the app end to end under Robolectric, with TestBackend serving the network and RouterRule
 * handling routes, and asserts on screen text rather than printing it. next resolves the activity
 * the previous one started and builds it with that intent. texts flattens every visible TextView
 * into one string that the awaits search. The jump test drives MainActivity through
 * controller.newIntent with jumpData built from a kind and a JSON param, then reads the started
 * intent from the application. Screens.freshStart in setUp makes every test begin before consent.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.web.CommonH5Activity;
import com.fh.component.discount.DiscountDetailTicketActivity;
import com.fh.component.discount.mvp.myticket.DiscountMyTicketActivity;
import com.fh.component.usercenter.mvp.invite.UcInviteActivity;
import com.fh.component.usercenter.mvp.login.UCLoginActivity;
import com.fh.component.usercenter.mvp.login.UCPhoneLoginActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;
import com.zalveren.cpx.testing.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;
import unnamed.UserManager;

/** The app as one: from the launcher into the five tabs, login from a tab and back, jumpData by kind. */
@RunWith(RobolectricTestRunner.class)
public class AppWalkTest {
    @Rule
    public RouterRule router = new RouterRule();
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void setUp() {
        Screens.freshStart();
    }

    @Test
    public void startWalksIntoTheFiveTabs() {
        Activity launcher = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();
        Activity guide = next(launcher, GuideActivity.class);
        ((Banner) guide.findViewById(R.id.guide_banner)).setCurrentItem(1, false);
        // Runs whatever the page change queued before the start button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_start).performClick();
        MainActivity main = (MainActivity) next(guide, MainActivity.class);

        // The first tab loads its content from the server, so the walk waits for a label the
        // server supplies instead of asserting at once.
        await(() -> texts(main).contains("女装"));
        main.onTabSelect(1);
        await(() -> texts(main).contains("卡券特权"));

        // Logging in on the backend before selecting tab 2 lets tabs 2 to 4 open without the login
        // screen, and their texts then include the seeded user's data.
        backend.login("1001");
        main.onTabSelect(2);
        await(() -> texts(main).contains("小鱼") && texts(main).contains("签到"));
        main.onTabSelect(3);
        await(() -> texts(main).contains("我的粉丝") && texts(main).contains("小鱼"));
        main.onTabSelect(4);
        await(() -> texts(main).contains("FH1001"));
        // Tab 4 becomes current only because the user is logged in.
        assertEquals(4, ((CommonTabLayout) main.findViewById(R.id.tab_layout_main)).getCurrentTab());
    }

    @Test
    public void loginFromATabAndBackToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout_main);
        main.onTabSelect(4);
        // Without a login, selecting tab 4 leaves the highlight on tab 0 and starts the login
        // activity instead.
        assertEquals(0, tabs.getCurrentTab());

        Activity login = next(main, UCLoginActivity.class);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_phone).performClick();
        Activity phone = next(login, UCPhoneLoginActivity.class);
        ((EditText) phone.findViewById(R.id.ed_phone)).setText("13800000001");
        phone.findViewById(R.id.cd_sms).performClick();
        // The code appears in the server's smsCodes only after the send request has been handled,
        // so this await keeps the test from reading it too early.
        await(() -> backend.server().object("smsCodes").has("13800000001"));
        ((EditText) phone.findViewById(R.id.ed_phone_code)).setText(backend.server().object("smsCodes").get("13800000001").getAsString());
        phone.findViewById(R.id.btn_obtain).performClick();
        // The phone screen finishing marks a completed login; the logged-in check means something
        // only after it.
        await(phone::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());

        // The same call that was refused before now yields tab 4, which shows the login state is
        // read on each selection.
        main.onTabSelect(4);
        assertEquals(4, tabs.getCurrentTab());
        await(() -> texts(main).contains("FH1001"));
    }

    @Test
    public void jumpDataRoutesEachKind() {
        backend.login("1001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // Each jump call sends a new intent and checks the target class; JumpUrl passes its url
        // through as the link_url extra.
        assertEquals("https://h5.example/a", jump(controller, "JumpUrl", "{\"url\":\"https://h5.example/a\"}", CommonH5Activity.class).getStringExtra("link_url"));
        assertEquals("g-7", jump(controller, "GoodsInfo", "{\"goodsId\":\"g-7\"}", AllianceGoodsDetailActivity.class).getStringExtra("goodsId"));
        // Both catalog kinds open the same detail activity and are told apart by discountType: 1
        // for CardCouponCatalog, 2 for RechargeCatalog. occCatalogId arrives as the goodsId extra.
        Intent card = jump(controller, "CardCouponCatalog", "{\"occCatalogId\":\"c-1\"}", DiscountDetailTicketActivity.class);
        assertEquals("c-1", card.getStringExtra("goodsId"));
        assertEquals(1, card.getIntExtra("discountType", 0));
        assertEquals(2, jump(controller, "RechargeCatalog", "{\"occCatalogId\":\"c-2\"}", DiscountDetailTicketActivity.class).getIntExtra("discountType", 0));
        // Page kinds carry an empty param and are checked only by their target class.
        jump(controller, "InvitePage", "{}", UcInviteActivity.class);
        jump(controller, "CardCouponPage", "{}", DiscountMyTicketActivity.class);

        // PrivilegePage starts no activity; it selects tab 1 instead, so the check is on the
        // current tab after the looper runs.
        controller.newIntent(new Intent().putExtra("jumpData", "{\"jumpParam\":\"PrivilegePage\",\"paramVal\":{}}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tab_layout_main)).getCurrentTab());
    }

    private static Intent jump(ActivityController<MainActivity> main, String kind, String param, Class<?> target) {
        // For kind GoodsInfo and param {"goodsId":"g-7"} this builds
        // {"jumpParam":"GoodsInfo","paramVal":{"goodsId":"g-7"}}. param is spliced in raw, so it
        // must already be valid JSON.
        main.newIntent(new Intent().putExtra("jumpData", "{\"jumpParam\":\"" + kind + "\",\"paramVal\":" + param + "}"));
        Intent started = startedAfter(target);
        // The kind is the assertion message, so a failure names which jump went wrong.
        assertEquals(kind, target.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Intent startedAfter(Class<?> target) {
        Intent[] hit = new Intent[1];
        // Assigning inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity removes the intent it returns.
        await(() -> (hit[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return hit[0];
    }

    /** Builds the activity the last one started, as Android would. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent[] hit = new Intent[1];
        // Each poll checks the activity's own queue first and then the application's, since a
        // start can be recorded on either.
        await(() -> (hit[0] = shadowOf(from).getNextStartedActivity()) != null
                || (hit[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), hit[0].getComponent().getClassName());
        // Builds the expected class, already checked against the intent, with the intent itself so
        // the extras carry over.
        return Robolectric.buildActivity(expected, hit[0]).setup().get();
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are kept, and the '|' separator stops neighbouring texts from joining into a
        // false match.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
