/*
 * Tests the discount ticket detail screen for card coupons (discountType 1, goods g101) and
 * recharges (discountType 3, goods g201 and g202) against the test backend. open() builds the
 * activity and waits until the buy price text is filled, which marks the detail as loaded, then
 * calls frames(). Tests click SKUs, the count picker and the buy button, and read texts from the
 * decor view. The recharge path goes through a confirm dialog to a PaymentFragmentDialog looked up
 * by its tag. One test edits the backend's privilegeGoods rows before opening, to cover first
 * groups without items.
 */
package com.fh.component.discount;

import static com.fh.component.discount.DiscountTestUtil.frames;
import static com.fh.component.discount.DiscountTestUtil.lastToast;
import static com.fh.component.discount.DiscountTestUtil.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.common.payment.pay.PaymentFragmentDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fh.component.discount.adapter.DiscountSkuAdapter;
import com.fh.component.discount.widget.NumberPickerView;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;

/** The ticket detail: card coupon SKUs and count, recharge types and face values, buying. */
@RunWith(RobolectricTestRunner.class)
public class DiscountDetailTicketActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    static DiscountDetailTicketActivity open(String goodsId, int discountType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountDetailTicketActivity.class)
                .putExtra("goodsId", goodsId).putExtra("discountType", discountType);
        DiscountDetailTicketActivity activity = Robolectric.buildActivity(DiscountDetailTicketActivity.class, intent).setup().get();
        // findViewById can be null until the layout is set, so both conditions are checked; a
        // non-empty price text marks the detail as rendered.
        await(() -> activity.findViewById(R.id.tv_buy_price) != null
                && ((TextView) activity.findViewById(R.id.tv_buy_price)).getText().length() > 0);
        frames();
        return activity;
    }

    static String text(View root, int id) {
        // Throws if the id is absent or not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cardCouponShowsSkusPricesAndSaving() {
        DiscountDetailTicketActivity activity = open("g101", 1);
        assertEquals("视频会员", text(activity.getWindow().getDecorView(), R.id.tv_ticket_sku_name));
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_sku_item)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_more).getVisibility());
        assertEquals("兑换后30天内有效，仅限本人账号使用", text(activity.getWindow().getDecorView(), R.id.tv_sku_intro));
        assertEquals("有效期至2030-12-31", text(activity.getWindow().getDecorView(), R.id.tv_sku_time));
        assertEquals("最多不超过3张", text(activity.getWindow().getDecorView(), R.id.tv_max_count));
        // The price text has two spaces before 购买; 8.5 is the price at count 1.
        assertEquals("8.5  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        assertEquals("立省1.5元", text(activity.getWindow().getDecorView(), R.id.tv_discount_price));
    }

    @Test
    public void countPickerStopsAtItsLimitsWithToasts() {
        DiscountDetailTicketActivity activity = open("g101", 1);
        // NumberPickerView children, in order: minus, the count EditText, plus.
        ViewGroup picker = (NumberPickerView) activity.findViewById(R.id.npv_count);
        View minus = picker.getChildAt(0);
        View plus = picker.getChildAt(2);
        // At the starting count of 1, minus is refused with a toast.
        minus.performClick();
        assertEquals("购买数量最少为1个", lastToast());
        plus.performClick();
        plus.performClick();
        // Count 3 at 8.5 each: 3 × 8.5 = 25.5 to pay, and 3 × 1.5 = 4.5 saved.
        assertEquals("25.5  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        assertEquals("立省4.5元", text(activity.getWindow().getDecorView(), R.id.tv_discount_price));
        plus.performClick();
        // A fourth unit is refused at the limit of 3, and the field still shows 3.
        assertEquals("购买数量最多为3个", lastToast());
        assertEquals("3", ((EditText) picker.getChildAt(1)).getText().toString());
    }

    @Test
    public void moreSkusDialogPicksASkuForTheList() {
        DiscountDetailTicketActivity activity = open("g101", 1);
        activity.findViewById(R.id.ll_more).performClick();
        RecyclerView dialogList = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sku);
        // Dialog lists are not laid out on their own here; fixed bounds give holders up to
        // position 3.
        dialogList.measure(0, 0);
        dialogList.layout(0, 0, 1000, 2000);
        dialogList.findViewHolderForAdapterPosition(3).itemView.performClick();
        RecyclerView skuList = activity.findViewById(R.id.rv_sku_item);
        // Picking in the dialog moves the page list's selection to the same position and updates
        // the price.
        assertEquals(3, ((DiscountSkuAdapter) skuList.getAdapter()).getSelectedPosition());
        assertEquals("88  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        // The more dialog is dismissed after the pick.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rechargeTypeSwitchesTheFaceValuesAndTheDescription() {
        backend.login("1001");
        DiscountDetailTicketActivity activity = open("g201", 3);
        RecyclerView types = activity.findViewById(R.id.rv_sku1_item);
        RecyclerView faces = activity.findViewById(R.id.rv_sku2_item);
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals(3, faces.getAdapter().getItemCount());
        assertEquals("9.8  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        frames();
        // Switching the recharge type rebuilds the face-value list, which now holds two values.
        assertEquals(2, faces.getAdapter().getItemCount());
        assertEquals("19.6  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("49  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        frames();
        // Returning to the first type brings back the starting price.
        assertEquals("9.8  购买", text(activity.getWindow().getDecorView(), R.id.tv_buy_price));
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000001");
        activity.findViewById(R.id.tv_buy_price).performClick();
        // With a phone entered, buying goes through the confirm dialog to the payment dialog.
        assertEquals("话费充值中国移动10元", text(confirmRecharge(activity).getView(), R.id.tv_goods_name));
    }

    @Test
    public void goodsWhoseFirstGroupHasNoItemsStillOpen() {
        // Edits the backend rows before opening: g101's first group loses its list key and g201's
        // gets an empty list, covering a missing list and an empty one.
        firstGroup("g101").remove("list");
        firstGroup("g201").add("list", new JsonArray());
        // Not built through open(), whose wait needs a buy price; this waits on the name text
        // instead.
        DiscountDetailTicketActivity card = Robolectric.buildActivity(DiscountDetailTicketActivity.class,
                new Intent().putExtra("goodsId", "g101").putExtra("discountType", 1)).setup().get();
        await(() -> card.findViewById(R.id.tv_ticket_sku_name) != null && "视频会员".equals(text(card.getWindow().getDecorView(), R.id.tv_ticket_sku_name)));
        // With no items, the SKU list is empty but the screen still shows its name.
        assertEquals(0, ((RecyclerView) card.findViewById(R.id.rv_sku_item)).getAdapter().getItemCount());
        DiscountDetailTicketActivity recharge = Robolectric.buildActivity(DiscountDetailTicketActivity.class,
                new Intent().putExtra("goodsId", "g201").putExtra("discountType", 3)).setup().get();
        await(() -> recharge.findViewById(R.id.tv_recharge_sku_name) != null && "话费充值".equals(text(recharge.getWindow().getDecorView(), R.id.tv_recharge_sku_name)));
        // With an empty first group, the recharge type row is hidden.
        assertEquals(View.GONE, recharge.findViewById(R.id.ll_type).getVisibility());
    }

    private JsonObject firstGroup(String goodsId) {
        // The first cardCouponList group of the privilegeGoods row whose catalogId is the goods
        // id.
        return backend.server().find("privilegeGoods", "catalogId", goodsId).getAsJsonArray("cardCouponList").get(0).getAsJsonObject();
    }

    @Test
    public void buyingLoggedOutOpensLogin() {
        DiscountDetailTicketActivity activity = open("g101", 1);
        // With no backend.login, buying starts the login screen instead of paying.
        activity.findViewById(R.id.tv_buy_price).performClick();
        Intent next = nextStartedActivity();
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void rechargeNeedsAnAccountAndItsConfirmation() {
        backend.login("1001");
        DiscountDetailTicketActivity activity = open("g202", 3);
        activity.findViewById(R.id.tv_buy_price).performClick();
        // With the account field empty, buying only shows a toast.
        assertEquals("请输入充值账号", lastToast());
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("player-7");
        activity.findViewById(R.id.tv_buy_price).performClick();
        // The confirm message ends with the entered account.
        TextView message = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请确保充值账号无误，提交后无法退换账号: player-7");
        assertNotNull(message);
        assertEquals("游戏点卡10元", text(confirmRecharge(activity).getView(), R.id.tv_goods_name));
    }

    /** Confirms the recharge account in the shown dialog; the payment dialog then opens. */
    private static PaymentFragmentDialog confirmRecharge(DiscountDetailTicketActivity activity) {
        // After tapping 确定, pending fragment transactions are flushed so the payment dialog can be
        // found by tag at once.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        PaymentFragmentDialog payment = (PaymentFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("111");
        // Fails the test if the payment dialog did not open.
        assertNotNull(payment);
        return payment;
    }

    @Test
    public void myTicketsLinkOpensMyTickets() {
        DiscountDetailTicketActivity activity = open("g101", 1);
        activity.findViewById(R.id.tv_my_ticket).performClick();
        Intent next = nextStartedActivity();
        assertEquals("com.fh.component.discount.mvp.myticket.DiscountMyTicketActivity", next.getComponent().getClassName());
    }

    static TextView findText(View root, String text) {
        // Matches the text's toString exactly, depth-first; the first match wins and null means
        // none. Unlike AllianceScreens.findText, it returns a TextView.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
