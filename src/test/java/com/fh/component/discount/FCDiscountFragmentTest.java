/*
 * Robolectric tests of the privilege tab fragment. The fragment is obtained by its router path,
 * attached to a bare AppCompatActivity, and checked through its catalog RecyclerView. The cases
 * cover six catalogs loaded from the server, a goods cell opening DiscountDetailTicketActivity
 * with its extras, and the failure paths after the backend server is stopped. When an earlier load
 * succeeded in the same test, the failure falls back to cached catalogs; otherwise it shows a
 * toast. The last case sends a CategorySelectEvent before the data arrives and checks that the
 * list scrolls to that catalog once shown.
 */
package com.fh.component.discount;

import static com.fh.component.discount.DiscountTestUtil.frames;
import static com.fh.component.discount.DiscountTestUtil.lastToast;
import static com.fh.component.discount.DiscountTestUtil.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroria.common.utils.EventUtils;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.CategorySelectEvent;
import unnamed.RouterManager;

/** The privilege tab (/discount/fragment/main): catalogs from the server or the cache, goods cells, catalog selection. */
@RunWith(RobolectricTestRunner.class)
public class FCDiscountFragmentTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    private RecyclerView showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = RouterManager.navigateFragment("/discount/fragment/main");
        // commitNow attaches the fragment synchronously, so getView() already returns its view on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView().findViewById(R.id.rv_category);
    }

    @Test
    public void catalogsFromTheServerAndAGoodsCellOpensItsTicket() {
        RecyclerView catalogs = showTab();
        // The server returns six catalogs; the first is the card coupon privilege catalog.
        await(() -> catalogs.getAdapter().getItemCount() == 6);
        frames();
        RecyclerView.ViewHolder first = catalogs.findViewHolderForAdapterPosition(0);
        assertEquals("卡券特权", ((TextView) first.itemView.findViewById(R.id.tv_category_name)).getText().toString());
        // Each catalog row nests its own goods RecyclerView, holding two goods for the first
        // catalog.
        RecyclerView goods = first.itemView.findViewById(R.id.rv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStartedActivity();
        assertEquals(DiscountDetailTicketActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g101", next.getStringExtra("goodsId"));
        // The goods id g101 and discountType 1 are the extras the detail screen receives.
        assertEquals(1, next.getIntExtra("discountType", 0));
    }

    @Test
    public void theCachedCatalogsShowWhenTheLoadFails() {
        RecyclerView online = showTab();
        await(() -> online.getAdapter().getItemCount() == 6);
        // The first tab's successful load leaves catalogs in the cache. Stopping the server makes
        // the second tab's load fail, so its six rows can only come from that cache.
        backend.server().stop();
        RecyclerView offline = showTab();
        await(() -> offline.getAdapter().getItemCount() == 6);
    }

    @Test
    public void withoutCacheTheFailureIsToasted() {
        // Stopping the server before any successful load leaves nothing cached, so the failure
        // ends in a toast and an empty list.
        backend.server().stop();
        RecyclerView catalogs = showTab();
        await(() -> lastToast() != null);
        assertEquals(0, catalogs.getAdapter().getItemCount());
    }

    @Test
    public void aSelectedCatalogIsScrolledToOnceShown() {
        RecyclerView catalogs = showTab();
        // The event for c3 is sent before the catalogs arrive. After they show, c3's position, 2,
        // must be the first visible item.
        EventUtils.sendEvent(new CategorySelectEvent("c3"));
        await(() -> catalogs.getAdapter().getItemCount() == 6);
        frames();
        assertEquals(2, ((LinearLayoutManager) catalogs.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
