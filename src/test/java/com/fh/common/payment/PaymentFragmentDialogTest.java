/*
 * Robolectric tests that open the ticket detail as a logged-in user, press buy, and drive the
 * payment dialog against a test backend whose tables hold users and privilegeOrders. Each test
 * picks a pay method, waits for the resulting toast, and checks the order the server recorded and
 * the user's remaining balance. The Alipay and WeChat SDK stubs are steered by static results set
 * before buying, and they are reset after every test.
 */
package com.fh.common.payment;

import static com.fh.component.discount.DiscountTestUtil.frames;
import static com.fh.component.discount.DiscountTestUtil.lastToast;
import static com.fh.component.discount.DiscountTestUtil.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.fh.common.payment.pay.PaymentFragmentDialog;
import com.fh.component.discount.DiscountDetailTicketActivity;
import com.fh.component.discount.mvp.myticket.DiscountMyTicketActivity;
import com.fh.component.discount.mvp.myticket.DiscountMyTicketFragment;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalveren.cpx.wxapi.WXPayEntryActivity;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestBackend;

/** The payment dialog opened by the ticket detail's buy button: balance, WeChat and Alipay pay. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentDialogTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Resets the SDK stubs after each test. Alipay goes back to the status that
     * alipayDeductsTheBalanceFirstAndAnUnpaidAnswerCancels expects to read as a cancel. WeChat
     * goes back to no result, which wechatPayWithoutWechatLeavesTheOrderUnpaid expects to fail.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus("6001");
        WXAPIFactory.setPayResult(null);
    }

    /** Buys one of the goods' first SKU as that user; returns the dialog once the balance is shown. */
    private PaymentFragmentDialog buy(String userId, String goodsId) {
        backend.login(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountDetailTicketActivity.class)
                .putExtra("goodsId", goodsId).putExtra("discountType", 1);
        DiscountDetailTicketActivity activity = Robolectric.buildActivity(DiscountDetailTicketActivity.class, intent).setup().get();
        TextView buy = activity.findViewById(R.id.tv_buy_price);
        // Waits for the price text, which fills in only after the detail has loaded.
        await(() -> buy.getText().length() > 0);
        buy.performClick();
        // Commits the dialog fragment that the click queued, so findFragmentByTag can find it
        // under the tag "111".
        activity.getSupportFragmentManager().executePendingTransactions();
        PaymentFragmentDialog dialog = (PaymentFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("111");
        // The balance fills in after the dialog opens; waiting for it lets the tests read
        // tv_balance directly.
        await(() -> ((TextView) dialog.getView().findViewById(R.id.tv_balance)).getText().length() > 0);
        return dialog;
    }

    private JsonObject lastOrder() {
        // The newest row of privilegeOrders is the order that the latest buy created.
        return backend.server().table("privilegeOrders").get(backend.server().table("privilegeOrders").size() - 1).getAsJsonObject();
    }

    @Test
    public void balancePayLowersTheBalanceAndTheOrderIsInMyTickets() {
        PaymentFragmentDialog dialog = buy("1001", "g101");
        View root = dialog.getView();
        // User 1001 starts with 12.5, and buying g101 leaves 4.0, so g101 costs 8.5 and balance
        // pay covers it.
        assertEquals("12.5", ((TextView) root.findViewById(R.id.tv_balance)).getText().toString());
        root.findViewById(R.id.btn_pay).performClick();
        await(() -> "购买成功".equals(lastToast()));
        assertEquals(4.0, backend.server().find("users", "userId", "1001").get("leftAmount").getAsDouble(), 0.001);
        Intent next = nextStartedActivity();
        assertEquals(DiscountMyTicketActivity.class.getName(), next.getComponent().getClassName());
        // The ticket list is started with type "0".
        assertEquals("0", next.getStringExtra("type"));
        DiscountMyTicketActivity tickets = Robolectric.buildActivity(DiscountMyTicketActivity.class, next).setup().get();
        ViewPager pager = tickets.findViewById(R.id.viewPager);
        RecyclerView list = ((DiscountMyTicketFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0)).commonRv;
        // Waits until the first tab's adapter holds 1 + 4 items before reading position 1.
        await(() -> list.getAdapter().getItemCount() == 1 + 4);
        // Holders exist only for laid-out rows, so frames runs before
        // findViewHolderForAdapterPosition.
        frames();
        assertEquals("视频会员月卡x1", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wechatPayWithoutWechatLeavesTheOrderUnpaid() {
        PaymentFragmentDialog dialog = buy("1002", "g102");
        dialog.getView().findViewById(R.id.ll_wx_pay).performClick();
        await(() -> "支付失败".equals(lastToast()));
        // Even when WeChat pay fails, the order row is written with payWay 3 and stays unpaid.
        assertEquals(3, lastOrder().get("payWay").getAsInt());
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void aCancelledWechatAnswerComesBackThroughTheEntryActivity() {
        // -2 is the WeChat result that this test expects to be read as a cancel.
        WXAPIFactory.setPayResult(-2);
        PaymentFragmentDialog dialog = buy("1002", "g102");
        dialog.getView().findViewById(R.id.ll_wx_pay).performClick();
        Intent answer = nextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Creating the entry activity from the started intent carries the WeChat answer back to
        // the payment flow.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).create();
        await(() -> "支付取消".equals(lastToast()));
        assertFalse(lastOrder().get("paid").getAsBoolean());
    }

    @Test
    public void alipayDeductsTheBalanceFirstAndAnUnpaidAnswerCancels() {
        PaymentFragmentDialog dialog = buy("1001", "g102");
        View root = dialog.getView();
        // Worked numbers: the 12.5 balance plus the extra 7.5 in the hint means g102 costs 20,
        // more than the balance, so the balance-only pay button is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("提示: 余额不足，需要额外支付7.5元", ((TextView) root.findViewById(R.id.tv_pay_hint)).getText().toString());
        root.findViewById(R.id.ll_alipay).performClick();
        await(() -> "支付取消".equals(lastToast()));
        assertEquals(30, lastOrder().get("payWay").getAsInt());
        // The order records the whole 12.5 balance as its deduction, yet the user's leftAmount
        // stays at 12.5 because the payment was cancelled.
        assertEquals(12.5, lastOrder().get("deductBalance").getAsDouble(), 0.001);
        assertFalse(lastOrder().get("paid").getAsBoolean());
        assertEquals(12.5, backend.server().find("users", "userId", "1001").get("leftAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aPaidAlipayAnswerIsABuy() {
        PayTask.setResultStatus("9000");
        PaymentFragmentDialog dialog = buy("1002", "g102");
        dialog.getView().findViewById(R.id.ll_alipay).performClick();
        await(() -> "购买成功".equals(lastToast()));
        // User 1002's Alipay order is recorded as payWay 2, not the 30 seen for user 1001's order
        // above.
        assertEquals(2, lastOrder().get("payWay").getAsInt());
    }

    @Test
    public void aFailedAlipayAnswerIsAFailure() {
        PayTask.setResultStatus("4000");
        PaymentFragmentDialog dialog = buy("1002", "g102");
        dialog.getView().findViewById(R.id.ll_alipay).performClick();
        await(() -> "支付失败".equals(lastToast()));
    }
}
