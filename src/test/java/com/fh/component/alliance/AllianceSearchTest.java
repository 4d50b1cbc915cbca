/*
 * Exercises the search page: hot words, the ad, guess-you-like goods with load-more, suggestions
 * while typing, and search history. Each test builds a fresh activity with open(), and none of
 * them log in. Started screens are read through nextStarted, called once before the checked action
 * to drop earlier starts. History is read back from BaseApp's cache under the key search_hot_key.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.clickText;
import static com.fh.component.alliance.AllianceScreens.lastToast;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.TestBackend.await;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.mvp.search.AllianceSearchActivity;
import com.fh.component.alliance.mvp.search.AllianceSearchResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welroria.common.app.BaseApp;
import com.zalveren.cpx.RouterRule;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.TestBackend;
import unnamed.R;

/**
 * The search page (AllianceSearchActivity): the stand-in's four hot words, its SearchPage ad, the
 * guess-you-like goods and the suggestion host (words 手机壳, 手机支架, 连衣裙, 运动鞋).
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceSearchTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceSearchActivity search;

    private void open() {
        search = Robolectric.buildActivity(AllianceSearchActivity.class).setup().get();
    }

    @Test
    public void hotWordsAdAndGoodsWithLoadMore() {
        open();
        TagFlowLayout hot = search.findViewById(R.id.tl_hot_tag);
        // Hot words arrive asynchronously; TagFlowLayout holds one child per word.
        await(() -> hot.getChildCount() == 4);
        await(() -> search.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);
        BaseQuickAdapter goods = (BaseQuickAdapter) ((RecyclerView) search.findViewById(R.id.todayGoodRv)).getAdapter();
        // The first page holds 20 goods, and autoLoadMore must append more.
        await(() -> goods.getData().size() == 20);
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> goods.getData().size() > 20);
    }

    @Test
    public void suggestionsWhileTypingOpenTheResults() {
        open();
        EditText field = search.findViewById(R.id.search_et);
        // The field is focused before typing, as a user's would be.
        field.requestFocus();
        field.setText("手机");
        ListView suggestions = search.findViewById(R.id.mListView);
        // 手机 matches two of the four words, 手机壳 and 手机支架, in that order.
        await(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter().getCount() == 2);
        assertEquals("手机壳", suggestions.getAdapter().getItem(0));

        nextStarted();
        // Clicks position 1 with no view; the started results screen must carry 手机支架 as its key.
        suggestions.performItemClick(null, 1, 1);
        Intent result = nextStarted();
        assertEquals(AllianceSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("手机支架", result.getStringExtra("key"));
    }

    @Test
    public void anEmptySearchIsRefusedAndHistoryIsSavedAndCleared() {
        open();
        click(search.findViewById(R.id.search));
        assertEquals("请输入搜索内容", lastToast());

        ((EditText) search.findViewById(R.id.search_et)).setText("连衣裙");
        nextStarted();
        click(search.findViewById(R.id.search));
        assertEquals("连衣裙", nextStarted().getStringExtra("key"));
        // History is stored as a list in the cache; after one search it holds only 连衣裙.
        assertEquals(List.of("连衣裙"), BaseApp.getCache().getAsObject("search_hot_key"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.historyReLay).getVisibility());

        click(search.findViewById(R.id.clearLy));
        // The confirm dialog is found through android.R.id.content, which any dialog window has,
        // so the first showing dialog is used.
        clickText(showingDialog(android.R.id.content).getWindow().getDecorView(), "确定");
        assertEquals(View.GONE, search.findViewById(R.id.historyReLay).getVisibility());
        // Clearing leaves an empty list under the key rather than removing it, since the cast and
        // isEmpty need a list.
        assertTrue(((List<?>) BaseApp.getCache().getAsObject("search_hot_key")).isEmpty());
    }
}
