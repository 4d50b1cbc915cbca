/*
 * Drives CommonRefreshMvpActivity and CommonRefreshMvpFragment through subclasses whose
 * getListData only records the page number asked for. Each test answers a fetch itself with
 * setCommonList or onDataFail. The first entry in pages is the load made on setup, and later
 * entries come from autoLoadMore() on commonSrl.
 */
package com.welroria.common.common.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.Gsons;
import com.welroria.common_network.ResultList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The paged list screens: which page a load more asks for, and whether more can be loaded. */
@RunWith(RobolectricTestRunner.class)
public class CommonRefreshListTest {

    /**
     * Bare adapter on a stock layout; convert binds nothing because rows are never inspected.
     */
    static class RowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        RowAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }
    }

    /** A list screen whose fetches the test answers; pages holds the page numbers asked for. */
    public static class ListActivity extends CommonRefreshMvpActivity<String, RowAdapter, ConPageModel> {
        /**
         * Page numbers in the order the base class asked for them.
         */
        final List<Integer> pages = new ArrayList<>();

        @Override
        protected ConPageModel getConPageModel() {
            return new ConPageModel();
        }

        @Override
        protected void getListData(ConPageModel model) {
            // Records the page number instead of fetching, so the test decides whether each page
            // succeeds or fails.
            pages.add(model.getPageNum());
        }

        @Override
        protected RowAdapter getAdapter() {
            return new RowAdapter();
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onLoadFail(String msg) {
        }
    }

    /** The same list as a fragment. */
    public static class ListFragment extends CommonRefreshMvpFragment<String, RowAdapter, ConPageModel> {
        final List<Integer> pages = new ArrayList<>();

        @Override
        protected ConPageModel getConPageModel() {
            return new ConPageModel();
        }

        @Override
        protected void getListData(ConPageModel model) {
            // Same recording as the activity, so the fragment can be held to the same sequence.
            pages.add(model.getPageNum());
        }

        @Override
        protected RowAdapter getAdapter() {
            return new RowAdapter();
        }

        @Override
        public void initView(View view) {
        }

        @Override
        public void onLoadFail(String msg) {
        }
    }

    private static List<String> rows(int count) {
        // nCopies returns an immutable list; copying it into an ArrayList gives the adapter a list
        // it can change.
        return new ArrayList<>(Collections.nCopies(count, "row"));
    }

    /** A page of 20 rows out of three pages. */
    private static ResultList<String> firstOfThree() {
        // Built through the app's Gson so the result is parsed the same way as a server reply: 20
        // rows and pages 3, page 1 of 3 with two still to load.
        return Gsons.getInstance().fromJson("{\"list\":" + Gsons.getInstance().toJson(rows(20)) + ",\"pages\":3}",
                new TypeToken<ResultList<String>>() {
                }.getType());
    }

    @Test
    public void aFullUnpagedListLoadsMore() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // A plain list of 20 rows carries no page count. A full list must still allow more, so
        // autoLoadMore() returns true and page 2 is asked for, giving [1, 2].
        activity.setCommonList(rows(20));

        assertTrue(activity.commonSrl.autoLoadMore());
        assertEquals("[1, 2]", activity.pages.toString());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        activity.setCommonList(firstOfThree());
        // Page 2 is asked for and fails, and the next load more asks for 2 again, not 3; the page
        // number may advance only on success.
        activity.commonSrl.autoLoadMore();
        activity.onDataFail("网络异常");
        activity.commonSrl.autoLoadMore();
        assertEquals("[1, 2, 2]", activity.pages.toString());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // Repeats the same sequence on the fragment, hosted in a plain activity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setCommonList(firstOfThree());
        fragment.commonSrl.autoLoadMore();
        fragment.onDataFail("网络异常");
        fragment.commonSrl.autoLoadMore();
        assertEquals("[1, 2, 2]", fragment.pages.toString());
    }
}
