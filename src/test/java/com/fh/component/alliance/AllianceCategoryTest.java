/*
 * Robolectric tests that host the alliance main fragment through its route, switch its pager to
 * the category page at index 2, and wait until that page's list holds twelve goods. Row 0 of the
 * list is a combined header: its first child is the sub-category page menu and its second is the
 * daily top-1 card, and goods rows follow from row 1. Each test clicks one of these and checks the
 * started intent, comparing texts with the server's goods fixture.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.host;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.row;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.sub.SubCategoryActivity;
import com.fh.component.alliance.widget.pagemenu.PageMenuLayout;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.R;
import unnamed.TabPagerAdapter;

/**
 * A category page of the home tab (its two headers, sub-category menu and daily top-1, share the
 * list's header row) (女装: twelve sub-categories, twelve goods; its daily top-1 is
 * g1011).
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceCategoryTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceCategoryFragment page;
    private RecyclerView list;

    private void openCategory() {
        AllianceMainFragment home = host("/alliance/fragment/main", AllianceMainFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.ns_content);
        // Waits until the home fragment has installed its tab adapter.
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        // The page's view exists only once the pager has created that page, hence the await before
        // reading it.
        page = (AllianceCategoryFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(2);
        await(() -> page.getView() != null);
        list = page.getView().findViewById(R.id.common_rv);
        // Twelve goods means the category's list has finished loading.
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 12);
    }

    @Test
    public void subCategoryMenuPagesOpenTheSubCategoryList() {
        openCategory();
        View menuHeader = ((ViewGroup) row(list, 0)).getChildAt(0);
        PageMenuLayout menu = menuHeader.findViewById(R.id.pagemenu);
        // Twelve sub-categories at ten per page give two pages: ten on the first and two on the
        // second.
        assertEquals(2, menu.getPageCount());
        ViewPager pages = (ViewPager) menu.getChildAt(0);
        // The menu's ViewPager adds its page views during layout, so the test waits before reading
        // child 0.
        await(() -> pages.getChildCount() > 0);
        RecyclerView firstPage = (RecyclerView) pages.getChildAt(0);
        assertEquals(10, firstPage.getAdapter().getItemCount());

        // Clears earlier starts so the click's intent is the one read next.
        nextStarted();
        click(row(firstPage, 0));
        Intent sub = nextStarted();
        assertEquals(SubCategoryActivity.class.getName(), sub.getComponent().getClassName());
        // The first sub-category carries cid "1", sub-cid "101" and its title as string extras.
        assertEquals("1", sub.getStringExtra("mCid"));
        assertEquals("101", sub.getStringExtra("mSubCid"));
        assertEquals("连衣裙", sub.getStringExtra("mSubTitle"));
    }

    @Test
    public void dailyTopOneShowsCouponAndCommissionInTheirOwnViews() {
        openCategory();
        View top = ((ViewGroup) row(list, 0)).getChildAt(1);
        // The top-1 card stays hidden until its own data has loaded.
        await(() -> top.getVisibility() == View.VISIBLE);
        JsonObject no1 = backend.server().find("allianceGoods", "goodsId", "g1011");
        // Each label is the server's value with a fixed prefix or suffix, so the expected text is
        // built from the g1011 row.
        assertEquals(no1.get("couponPrice").getAsString() + "元券", text(top, R.id.tv_ticket_price));
        assertEquals("预估返" + no1.get("commission").getAsString(), text(top, R.id.tv_commission));
        assertEquals("今日销量" + no1.get("dailySales").getAsString(), text(top, R.id.tv_no1_sales));
        assertEquals("月销" + no1.get("monthSales").getAsString(), text(top, R.id.tv_sales_num));

        nextStarted();
        click(top);
        Intent detail = nextStarted();
        assertEquals(AllianceGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1011", ((AllianceGoodsModel) detail.getParcelableExtra("goods")).getGoodsId());
    }

    @Test
    public void goodsGridRowOpensTheDetail() {
        openCategory();
        nextStarted();
        // Row 1 is the first goods row, because row 0 holds both headers; its goods is g1001.
        click(row(list, 1));
        Intent detail = nextStarted();
        assertEquals("g1001", ((AllianceGoodsModel) detail.getParcelableExtra("goods")).getGoodsId());
    }
}
