/*
 * Tests the mine fragment resolved through RouterManager at /uc/fragment/mine, hosted in a bare
 * UcEmptyActivity, and the message screen it opens. showMine adds the fragment so that its view
 * exists when returned. text and click read and tap views inside that root, and click idles the
 * main looper after each tap. The tests cover user data and the ad from the server, copying the
 * invite code, the screens each entry opens, and a message intent whose title UcEmptyActivity
 * shows.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fh.component.usercenter.activity.UcEmptyActivity;
import com.fh.component.usercenter.mvp.earnings.EarningsActivity;
import com.fh.component.usercenter.mvp.setting.UCSettingActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;
import unnamed.R;
import unnamed.RouterManager;

/** The mine tab (/uc/fragment/mine) and the message placeholder it opens. */
@RunWith(RobolectricTestRunner.class)
public class UcMinePageTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    private View showMine() {
        UcEmptyActivity host = Robolectric.buildActivity(UcEmptyActivity.class).setup().get();
        // The cast assumes that the route resolves to a UCInfoFragment.
        UCInfoFragment mine = (UCInfoFragment) RouterManager.navigateFragment("/uc/fragment/mine");
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheServersUserAdAndCopiesTheInviteCode() {
        backend.login("1001");
        View mine = showMine();
        // The user name is polled as the sign that the user data has loaded, and the invite label
        // and balance are then read directly.
        await(() -> "小鱼".equals(text(mine, R.id.tv_user_name)));
        assertEquals("邀请码: FH1001", text(mine, R.id.tv_invitation));
        assertEquals("12.5", text(mine, R.id.tv_balance));
        await(() -> mine.findViewById(R.id.iv_uc_recommend).getVisibility() == View.VISIBLE);
        click(mine, R.id.iv_uc_recommend);
        // Tapping the ad opens the H5 screen with the ad's link in the link_url extra.
        assertEquals("https://h5.example/activity/1", Uc.awaitStarted(Uc.H5).getStringExtra("link_url"));

        click(mine, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put only the code on the clipboard, without the label prefix shown
        // in tv_invitation.
        assertEquals("FH1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        backend.login("1001");
        View mine = showMine();
        // Each entry is tapped in turn, and awaitStarted confirms the matching activity start
        // before the next tap.
        click(mine, R.id.ll_earnings);
        Uc.awaitStarted(EarningsActivity.class);
        click(mine, R.id.btn_embody);
        Uc.awaitStarted(UcWithdrawActivity.class);
        click(mine, R.id.iv_setting);
        Uc.awaitStarted(UCSettingActivity.class);
        click(mine, R.id.ll_course);
        // The course entry opens the H5 screen on the novice course page.
        assertEquals("https://h5.example/agreementRules/noviceCourse.html", Uc.awaitStarted(Uc.H5).getStringExtra("link_url"));
        click(mine, R.id.iv_balance_desct);
        // The balance info icon opens a dialog instead of a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void messagesOpenThePlaceholderWithItsTitle() {
        backend.login("1001");
        click(showMine(), R.id.ll_message);
        // The captured intent is replayed to build the activity, so its extras set the title
        // checked below.
        Intent intent = Uc.awaitStarted(UcEmptyActivity.class);

        UcEmptyActivity messages = Robolectric.buildActivity(UcEmptyActivity.class, intent).setup().get();
        assertEquals("我的消息", ((TextView) messages.findViewById(R.id.titlebar_title)).getText().toString());
    }
}
