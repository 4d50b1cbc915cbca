/*
 * Robolectric tests of coin exchange and the exchange records, run against the TestBackend rule as
 * user 1001. openConversion logs in, builds TaskConversionActivity and waits for the 120-coin
 * balance, so every test starts from a loaded product list. Results are checked on screen and
 * again in the backend's taskUsers and exchangeRecords tables, which show whether the server
 * changed state.
 */
package com.fh.component.task;

import static com.fh.component.task.TaskScreens.lastToast;
import static com.fh.component.task.TaskScreens.rowChild;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.task.mvp.conversion.TaskConversionActivity;
import com.fh.component.task.mvp.record.CoinConversionRecordActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestBackend;

/**
 * Coin conversion and its records against the backend stand-in. User 1001 has 120 coins; the
 * products cost 100 (1元, 50 left), 500 (5元) and 1000 (10元) coins.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskConversionTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void enableClicks() {
        TaskScreens.enableClicks();
    }

    private TaskConversionActivity openConversion() {
        backend.login("1001");
        TaskConversionActivity activity = Robolectric.buildActivity(TaskConversionActivity.class).setup().get();
        // The balance of 120 appears only after the first response is bound, so this wait marks
        // the load as done.
        TaskScreens.awaitFirstLoad(() -> "120".equals(text(activity.findViewById(R.id.tv_balance_coin))));
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private JsonObject taskUser() {
        return backend.server().find("taskUsers", "userId", "1001");
    }

    @Test
    public void exchangingSpendsTheCoinsAndRecordsIt() {
        TaskConversionActivity activity = openConversion();
        RecyclerView list = activity.findViewById(R.id.common_rv);
        assertEquals("1元现金", text((TextView) rowChild(list, 0, R.id.tv_goods_name)));
        // Row 0 is the 100-coin product, which the 120-coin balance can pay for.
        rowChild(list, 0, R.id.btn_conversion).performClick();
        // The balance drops by the product price: 120 - 100 = 20.
        await(() -> "20".equals(text(activity.findViewById(R.id.tv_balance_coin))));
        assertEquals("兑换成功", lastToast());
        // The row's stock count updates apart from the balance, so it gets its own wait: 50 left
        // becomes 49.
        await(() -> "49".equals(text((TextView) rowChild(list, 0, R.id.tv_num))));
        assertEquals(20, taskUser().get("leftCoins").getAsInt());
        // The table starts with one seeded record, so one successful exchange brings it to two.
        assertEquals(2, backend.server().table("exchangeRecords").size());
    }

    @Test
    public void tooFewCoinsGiveTheServersRefusal() {
        TaskConversionActivity activity = openConversion();
        // Row 1 costs 500 coins, more than the 120 held, so the server refuses it.
        rowChild(activity.findViewById(R.id.common_rv), 1, R.id.btn_conversion).performClick();
        await(() -> "金币不足".equals(lastToast()));
        // Balance, stored coins and record count all stay as seeded, which shows the refusal
        // changed nothing.
        assertEquals("120", text(activity.findViewById(R.id.tv_balance_coin)));
        assertEquals(120, taskUser().get("leftCoins").getAsInt());
        assertEquals(1, backend.server().table("exchangeRecords").size());
    }

    @Test
    public void theRecordButtonOpensTheRecords() {
        openConversion().findViewById(R.id.btn_conversion_history).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoinConversionRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recordsListTheExchangesPaged() {
        for (int i = 2; i <= 25; i++) {
            // Each copy of the seeded record gets a new id and a zero-padded day equal to that id,
            // so the highest id also has the latest createDate.
            JsonObject record = backend.server().find("exchangeRecords", "id", 1).deepCopy();
            record.addProperty("id", i);
            record.addProperty("createDate", "2020-01-" + (i < 10 ? "0" + i : i) + " 10:00:00");
            backend.server().table("exchangeRecords").add(record);
        }
        backend.login("1001");
        CoinConversionRecordActivity activity = Robolectric.buildActivity(CoinConversionRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_rv);
        // The 24 copies plus the seeded record make 25, and the first page shows 20 of them.
        TaskScreens.awaitFirstLoad(() -> list.getAdapter().getItemCount() == 20);
        // Row 0 holds the record with the latest day, so the list is ordered newest first.
        assertEquals("2020-01-25 10:00:00", text((TextView) rowChild(list, 0, R.id.tv_time)));
        assertEquals("100", text((TextView) rowChild(list, 0, R.id.tv_goods_price)));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more fetches the remaining 5 records: 20 + 5 = 25.
        await(() -> list.getAdapter().getItemCount() == 25);
    }
}
