/*
 * Drives the my-orders screen for logged-in user 1001 against the test backend, reading rows both
 * from the BaseQuickAdapter's data and from laid-out row views. Every test calls open() first.
 * open() logs in, builds the activity and then waits until all six orders are in the adapter. One
 * test checks the status and earnings texts per status, and that tapping a row starts a detail
 * screen carrying that order's goodsId. The other checks that selecting a tab and running a
 * keyword search each replace the adapter data with the matching subset.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.model.AllianceOrderModel;
import com.fh.component.alliance.mvp.order.MyOrderActivity;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.R;

/**
 * My orders (MyOrderActivity) of user 1001: six orders, statuses 1 2 3 4 3 1 (latest last).
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceOrdersTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        // setStaticField is reflective, so renaming the holder's static field breaks this only at
        // run time.
        AllianceScreens.freshApi();
    }

    private MyOrderActivity orders;
    private RecyclerView list;
    private BaseQuickAdapter adapter;

    private void open() {
        // Logs in before setup() so the screen starts with user 1001's session.
        backend.login("1001");
        orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        list = orders.findViewById(R.id.common_rv);
        adapter = (BaseQuickAdapter) list.getAdapter();
        // Loading is asynchronous, so await polls until all six orders have arrived.
        await(() -> adapter.getData().size() == 6);
    }

    /**
     * Casts the raw adapter item. Callers must have awaited the load, or get() throws for a
     * missing index.
     */
    private AllianceOrderModel order(int i) {
        return (AllianceOrderModel) adapter.getData().get(i);
    }

    @Test
    public void ordersWithStatusTextsAndEarningsLabels() {
        open();
        // Index 0 holds the order listed last in the class comment, so the newest order comes
        // first.
        assertEquals("TB202400000016", order(0).getOrderNo());
        View latest = row(list, 0);
        assertEquals("已付款", text(latest, R.id.tv_order_status));
        assertEquals("预估返:", text(latest, R.id.tv_commission_hint));
        View settled = row(list, 1);
        assertEquals("已结算", text(settled, R.id.tv_order_status));
        assertEquals("收益:", text(settled, R.id.tv_commission_hint));

        // Discards any earlier start, so the next call returns only the activity this tap starts.
        nextStarted();
        click(latest);
        Intent detail = nextStarted();
        assertEquals(order(0).getGoodsId(), detail.getStringExtra("goodsId"));
    }

    @Test
    public void statusTabsAndKeywordSearchFilterOnTheServer() {
        open();
        ((XTabLayout) orders.findViewById(R.id.xablayout)).getTabAt(3).select();
        // Tab 3 keeps only status-3 orders, and two of the six have that status.
        await(() -> adapter.getData().size() == 2 && order(0).getStatus() == 3 && order(1).getStatus() == 3);

        ((XTabLayout) orders.findViewById(R.id.xablayout)).getTabAt(0).select();
        // Waiting for all six again keeps the search below from racing the tab reload.
        await(() -> adapter.getData().size() == 6);
        EditText search = orders.findViewById(R.id.search_et);
        search.setText("TB202400000013");
        // Triggers the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> adapter.getData().size() == 1 && "TB202400000013".equals(order(0).getOrderNo()));
    }
}
