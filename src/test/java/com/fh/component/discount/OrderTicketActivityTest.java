/*
 * Robolectric tests of the order detail screen, opened with a type, an orderItemId and a derived
 * orderId for user 1001. For card coupons (type 1), the layout shown depends on the order's code
 * kind: a QR image, a copyable key, or an account with a password. For a recharge (type 2), the
 * screen shows the state, account and price. An order that 1001 does not own ends in a toast.
 */
package com.fh.component.discount;

import static com.fh.component.discount.DiscountTestUtil.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.TestBackend.await;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fh.component.discount.mvp.order.OrderTicketActivity;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestBackend;

/** The order detail: the code of a card coupon by its ccType, or the state of a recharge. */
@RunWith(RobolectricTestRunner.class)
public class OrderTicketActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    private OrderTicketActivity open(int type, String orderItemId) {
        backend.login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTicketActivity.class)
                .putExtra("type", type).putExtra("orderItemId", orderItemId).putExtra("orderId", "O" + orderItemId.substring(2));
        return Robolectric.buildActivity(OrderTicketActivity.class, intent).setup().get();
    }

    private String text(OrderTicketActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void qrCodeOrderShowsTheCode() {
        OrderTicketActivity activity = open(1, "OI1");
        // The code views are only found once the loaded order's layout is in place, so each test
        // waits for its own view id before reading text.
        await(() -> activity.findViewById(R.id.iv_qr_code) != null);
        assertEquals("咖啡券中杯拿铁x1", text(activity, R.id.tv_order_name));
        assertEquals("购买日期:2024-05-01 10:00:00", text(activity, R.id.tv_order_time));
        // A non-null bitmap shows that an image was actually generated into the QR view, not just
        // that the view exists.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
    }

    @Test
    public void keyOrderCopiesTheKey() {
        OrderTicketActivity activity = open(1, "OI2");
        await(() -> activity.findViewById(R.id.tv_key) != null);
        assertEquals("PW1F0EE", text(activity, R.id.tv_key));
        // The copy button puts the key shown in tv_key onto the system clipboard as its primary
        // clip.
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PW1F0EE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void voucherOrderShowsAccountAndPassword() {
        OrderTicketActivity activity = open(1, "OI3");
        await(() -> activity.findViewById(R.id.tv_pw) != null);
        assertEquals("NO00000003", text(activity, R.id.tv_account));
        assertEquals("PW1F0F5", text(activity, R.id.tv_pw));
    }

    @Test
    public void rechargeOrderShowsItsState() {
        // Type 2 selects the recharge form of the screen for order OI4.
        OrderTicketActivity activity = open(2, "OI4");
        await(() -> activity.findViewById(R.id.tv_state) != null);
        assertEquals("待收货", text(activity, R.id.tv_state));
        assertEquals("13800000001", text(activity, R.id.tv_account));
        assertEquals("29.4", text(activity, R.id.tv_price));
    }

    @Test
    public void anotherUsersOrderIsRefused() {
        open(1, "OI5");
        // OI5 exists but is not 1001's order, so the load is refused with the "order not found"
        // message.
        await(() -> "订单不存在".equals(lastToast()));
    }
}
