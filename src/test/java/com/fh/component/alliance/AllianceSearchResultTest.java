/*
 * Opens the search results screen with type 0 and keyword 连衣裙. It finds the SearchResultFragment
 * through nested fragment managers and checks the goods list, the ad and the price sort. A second
 * test checks that touching the field ends the screen with RESULT_OK and the keyword, and that
 * touching the clear icon ends it with an empty keyword. open() builds a fresh activity on each
 * call and does not log in.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.mvp.search.AllianceSearchResultActivity;
import com.fh.component.alliance.mvp.search.SearchResultFragment;
import com.welroria.common.widget.ClearEditText;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.TestBackend;
import unnamed.R;

/**
 * Search results (AllianceSearchResultActivity) for 连衣裙: g1001 and g1002.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceSearchResultTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceSearchResultActivity open() {
        return Robolectric.buildActivity(AllianceSearchResultActivity.class,
                new Intent().putExtra("type", 0).putExtra("key", "连衣裙")).setup().get();
    }

    /**
     * Goods ids in adapter order, so the sort order itself is compared.
     */
    private static List<String> ids(BaseQuickAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (Object goods : adapter.getData()) ids.add(((AllianceGoodsModel) goods).getGoodsId());
        return ids;
    }

    @Test
    public void theKeywordsGoodsWithTheSortBarAndTheAd() {
        AllianceSearchResultActivity results = open();
        SearchResultFragment page = find(results, SearchResultFragment.class);
        // The fragment's view may be created after setup returns, so the test waits for it before
        // looking inside.
        await(() -> page.getView() != null);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) page.getView().findViewById(R.id.common_rv)).getAdapter();
        await(() -> ids(adapter).equals(List.of("g1001", "g1002")));
        await(() -> page.getView().findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);

        // The first price tap puts g1002 first and the second reverses to g1001 first; each result
        // is awaited because it reloads.
        click(page.getView().findViewById(R.id.rb_price));
        await(() -> ids(adapter).equals(List.of("g1002", "g1001")));
        click(page.getView().findViewById(R.id.rb_price));
        await(() -> ids(adapter).equals(List.of("g1001", "g1002")));
    }

    @Test
    public void tappingTheFieldGoesBackWithTheKeywordAndClearingWithNone() {
        AllianceSearchResultActivity results = open();
        // The click is handled synchronously, so finishing and the result are already set when it
        // returns.
        results.findViewById(R.id.search_et).performClick();
        assertTrue(results.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(results).getResultCode());
        assertEquals("连衣裙", shadowOf(results).getResultIntent().getStringExtra("key"));

        AllianceSearchResultActivity cleared = open();
        ClearEditText field = cleared.findViewById(R.id.search_et);
        // Width is zero until layout, and the touch point below is derived from it.
        await(() -> field.getWidth() > 0);
        // A point two pixels inside the right padding, taken as the clear icon's area; for
        // example, width 500 and right padding 40 give x = 458.
        float clearIconX = field.getWidth() - field.getPaddingRight() - 2;
        // Only an ACTION_UP at y = 5 is sent; the screen then finishes with an empty key.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, clearIconX, 5, 0));
        assertTrue(cleared.isFinishing());
        assertEquals("", shadowOf(cleared).getResultIntent().getStringExtra("key"));
    }
}
