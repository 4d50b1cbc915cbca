/*
 * Drives the withdraw screen against the in-process backend. Each test logs a user in, builds the
 * activity and waits for the amount list to appear. It then picks an amount and submits, and
 * checks the toast, the balance on screen and the rows stored on the server. JUnit builds a new
 * test object for each method, so both rules are fresh per test. The stored-record checks expect
 * two existing withdrawals: a new one gets id 3, and a refused one leaves the table size at 2.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.usercenter.mvp.bind.alipay.BindAliPayActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawListActivity;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.R;

/** Withdraw (UcWithdrawActivity): balance, channels, amounts, the server's checks and the records. */
@RunWith(RobolectricTestRunner.class)
public class UcWithdrawTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Login runs before the activity is built, so the screen's first load already runs as that
     * user. The wait ends only once the amount list has laid out at least one row, which
     * withdraw() needs in order to find holders by position.
     */
    private UcWithdrawActivity open(String userId) {
        Uc.loginWithInfo(backend, userId);
        UcWithdrawActivity screen = Robolectric.buildActivity(UcWithdrawActivity.class).setup().get();
        await(() -> ((RecyclerView) screen.findViewById(R.id.rv_withdraw_price)).getChildCount() > 0);
        return screen;
    }

    /**
     * Reads the current text of the view with that id; the cast fails if the id is not a TextView.
     */
    private static String text(UcWithdrawActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the amount of that position and submits. */
    private static void withdraw(UcWithdrawActivity screen, int position) {
        RecyclerView amounts = screen.findViewById(R.id.rv_withdraw_price);
        // Right after layout the holder at that position may not be bound yet; without the wait,
        // itemView would be read from null.
        await(() -> amounts.findViewHolderForAdapterPosition(position) != null);
        amounts.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Running the posted work applies the amount selection before the submit button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_withdraw).performClick();
        // Idling here puts only the immediate reaction in place; server replies can arrive later,
        // so callers await them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void belowTheBalanceIsRecordedAndLowersIt() {
        // User 1003 opens with 80.00 and a bound account. Withdrawing 5.00 should leave 80.00 -
        // 5.00 = 75.00, first on the server and then on screen.
        UcWithdrawActivity screen = open("1003");
        assertEquals("80.00", text(screen, R.id.tv_balance_price));
        assertEquals("wx1003@alipay.example", text(screen, R.id.tv_account));
        assertEquals("当前等级：VIP3，每月可提现3次", text(screen, R.id.tv_lever));

        withdraw(screen, 1); // 5.00
        await(() -> "申请成功".equals(Uc.toast()));
        // No channel row was clicked, so the record must carry channel "1", the one selected when
        // the screen opens.
        JsonObject user = backend.server().find("users", "userId", "1003");
        assertEquals("75.00", user.get("validOutAmount").getAsString());
        JsonObject record = backend.server().find("withdrawals", "id", 3);
        assertEquals("5.00", record.get("amount").getAsString());
        assertEquals("1", record.get("channel").getAsString());
        // The screen reloads its balance after the reply, so the new value is awaited rather than
        // asserted at once.
        await(() -> "75.00".equals(text(screen, R.id.tv_balance_price)));
    }

    @Test
    public void afterAWeChatWithdrawalTheReloadKeepsWeChat() {
        UcWithdrawActivity screen = open("1003");
        // Selecting the WeChat row makes the record carry channel "2". The checks below require
        // the reload after success to keep that selection instead of going back to the default.
        screen.findViewById(R.id.ll_withdraw_wx).performClick();
        withdraw(screen, 1); // 5.00
        await(() -> "75.00".equals(text(screen, R.id.tv_balance_price)));
        assertEquals("2", backend.server().find("withdrawals", "id", 3).get("channel").getAsString());
        assertEquals("微信账号:", text(screen, R.id.tv_account_hint));
        assertEquals("已绑定", text(screen, R.id.tv_account));
    }

    @Test
    public void aboveTheBalanceIsRefused() {
        // The balance is lowered in the server's user row before open(), so the first load already
        // shows 0.50.
        backend.server().find("users", "userId", "1001").addProperty("validOutAmount", "0.50");
        UcWithdrawActivity screen = open("1001");
        screen.findViewById(R.id.ll_withdraw_wx).performClick();
        // Idling applies the channel switch before the account text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已绑定", text(screen, R.id.tv_account));

        withdraw(screen, 1); // 1.00 of 0.50
        await(() -> "可提现余额不足".equals(Uc.toast()));
        // A refused request must change neither the stored balance nor the number of withdrawal
        // rows.
        assertEquals("0.50", backend.server().find("users", "userId", "1001").get("validOutAmount").getAsString());
        assertEquals(2, backend.server().table("withdrawals").size());
    }

    @Test
    public void alipayWithoutAccountAsksForBinding() {
        // User 1001 has nothing bound for the default channel. The toast is asserted straight
        // after withdraw(), with no wait for a server reply, and the bind button must then be
        // visible.
        UcWithdrawActivity screen = open("1001");
        assertEquals("未绑定", text(screen, R.id.tv_account));
        withdraw(screen, 1);
        assertEquals("请绑定收款方式", Uc.toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_bind).getVisibility());

        screen.findViewById(R.id.btn_bind).performClick();
        Uc.awaitStarted(BindAliPayActivity.class);
    }

    @Test
    public void recordsListTheUsersWithdrawals() {
        Uc.loginWithInfo(backend, "1003");
        // The wait checks both that two rows are loaded and that position 0 is bound. The newest
        // row, first in the list, is the failed 5.00 WeChat withdrawal.
        UcWithdrawListActivity records = Robolectric.buildActivity(UcWithdrawListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.common_rv);
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("失败", ((TextView) newest.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("微信", ((TextView) newest.findViewById(R.id.tv_channel_name)).getText().toString());
        assertTrue(((TextView) newest.findViewById(R.id.stv_price)).getText().toString().contains("5.00"));
    }
}
