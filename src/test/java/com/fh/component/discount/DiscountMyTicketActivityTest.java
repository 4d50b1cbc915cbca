/*
 * Robolectric tests of the my-ticket screen, whose "type" extra picks the starting tab of its
 * ViewPager. Each test logs a user in on the TestBackend rule, launches the activity and takes the
 * RecyclerView of the page on show. It then waits until the adapter count reaches one header plus
 * the expected orders, and runs frames() so view holders exist before their order-number text is
 * read. The cases cover filtering by the header's status radio buttons, a row opening
 * OrderTicketActivity, the recharge tab, and a second page loaded on demand.
 */
package com.fh.component.discount;

import static com.fh.component.discount.DiscountTestUtil.frames;
import static com.fh.component.discount.DiscountTestUtil.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fh.component.discount.mvp.myticket.DiscountMyTicketActivity;
import com.fh.component.discount.mvp.myticket.DiscountMyTicketFragment;
import com.google.gson.JsonObject;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestBackend;

/** My tickets: the two tabs, the status filter, paging, and a row opening its order. */
@RunWith(RobolectricTestRunner.class)
public class DiscountMyTicketActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * setup() drives the activity through create, start and resume, so its ViewPager and first
     * page are built before this returns.
     */
    private DiscountMyTicketActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountMyTicketActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(DiscountMyTicketActivity.class, intent).setup().get();
    }

    /** The list of the tab on show (the first child of the adapter is the status header). */
    private RecyclerView shownList(DiscountMyTicketActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // This assumes the pager's adapter is a FragmentPagerAdapter holding
        // DiscountMyTicketFragment pages, and reads the page at the current index so that a test
        // opened on tab 1 gets the recharge list.
        DiscountMyTicketFragment page = (DiscountMyTicketFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.commonRv;
    }

    private String orderNo(RecyclerView list, int row) {
        // Adding one skips the status header at adapter position 0.
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, which is why
        // callers run frames() before reading rows.
        View item = list.findViewHolderForAdapterPosition(row + 1).itemView;
        return ((TextView) item.findViewById(R.id.tv_ticket_order)).getText().toString();
    }

    @Test
    public void cardCouponsByStatusAndARowOpensItsOrderThenAllAgain() {
        backend.login("1001");
        DiscountMyTicketActivity activity = open("0");
        RecyclerView list = shownList(activity);
        // For user 1001 the card tab holds three orders, so 1 + 3 counts the header plus those
        // rows.
        await(() -> list.getAdapter().getItemCount() == 1 + 3);
        frames();
        assertEquals("订单号: FH00000003", orderNo(list, 0));
        // The status filter is a RadioGroup inside the header's view holder, not part of the
        // activity layout.
        RadioGroup status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_tab);
        // The fourth status button narrows the list to one order, FH00000002.
        status.getChildAt(3).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 + 1);
        frames();
        assertEquals("订单号: FH00000002", orderNo(list, 0));
        // Adapter position 1 is the only order row below the header, the one just checked.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStartedActivity();
        assertEquals("com.fh.component.discount.mvp.order.OrderTicketActivity", next.getComponent().getClassName());
        // Its extras carry orderItemId OI2, orderId O2 and type 1, matching what
        // OrderTicketActivityTest passes when it opens that order directly.
        assertEquals("OI2", next.getStringExtra("orderItemId"));
        assertEquals("O2", next.getStringExtra("orderId"));
        assertEquals(1, next.getIntExtra("type", 0));

        // The first status button brings back the unfiltered three orders.
        status.getChildAt(0).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 + 3);
    }

    @Test
    public void typeOneOpensTheRechargeOrders() {
        backend.login("1001");
        DiscountMyTicketActivity activity = open("1");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = shownList(activity);
        await(() -> list.getAdapter().getItemCount() == 1 + 1);
        frames();
        assertEquals("订单号: FH00000004", orderNo(list, 0));
    }

    @Test
    public void moreThanOnePageLoadsOnDemand() {
        // Cloning OI1 twenty-two times under new orderItemIds gives the card tab 3 + 22 = 25
        // orders.
        JsonObject seed = backend.server().find("privilegeOrders", "orderItemId", "OI1");
        for (int i = 0; i < 22; i++) {
            JsonObject copy = seed.deepCopy();
            copy.addProperty("orderItemId", "OIX" + i);
            backend.server().table("privilegeOrders").add(copy);
        }
        backend.login("1001");
        DiscountMyTicketActivity activity = open("0");
        RecyclerView list = shownList(activity);
        // The first load stops at 20 rows, one page short of the 25 orders.
        await(() -> list.getAdapter().getItemCount() == 1 + 20);
        DiscountMyTicketFragment page = (DiscountMyTicketFragment) ((androidx.fragment.app.FragmentPagerAdapter)
                ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
        // onLoadMore is called directly, with a null argument, instead of scrolling. Fetching the
        // next page adds the remaining 5 rows, giving 1 + 25.
        page.onLoadMore(null);
        await(() -> list.getAdapter().getItemCount() == 1 + 25);
    }
}
