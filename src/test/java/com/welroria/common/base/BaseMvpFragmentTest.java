/*
 * Checks the MVP fragment base classes with a minimal view interface, a presenter and two pages.
 * Adding the fragment fills and attaches the @InjectPresenter field and runs loadData once. The
 * LoadSir error and empty pages replace the layout, retry calls loadData again, and removal
 * detaches the presenter. A second test destroys and rebuilds the fragment's view and shows a
 * dialog fragment twice, checking that the LoadSir wrapping still works each time.
 */
package com.welroria.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welroria.common.inject.InjectPresenter;
import com.zalveren.cpx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What every MVP fragment gets from the base classes: its @InjectPresenter presenters, LoadSir
 * pages, and retry on the error page.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpFragmentTest {

    /**
     * The view contract the presenter reaches through getView().
     */
    public interface PageHandle extends BaseView {
        void showCount(int count);
    }

    public static class PagePresenter extends BasePresenter<PageHandle> {
        /**
         * Counts calls to load(). Each call pushes the new count to the view, so after detach
         * loads still rises while the fragment's shown stays put.
         */
        int loads;

        void load() {
            loads++;
            getView().showCount(loads);
        }
    }

    /** A page as the app's fragments are written. */
    public static class PageFragment extends BaseMvpFragment implements PageHandle {
        /**
         * Left unassigned here; the base class fills it, as the assertNotNull in the test checks.
         */
        @InjectPresenter
        PagePresenter presenter;
        int shown;

        @Override
        protected boolean useLoadSir() {
            return true;
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_empty_page;
        }

        @Override
        public void initView(View view) {
        }

        @Override
        protected void loadData() {
            // The base calls this once on creation and again on each retry, so presenter.loads
            // counts both.
            presenter.load();
        }

        @Override
        public void showCount(int count) {
            shown = count;
        }

        @Override
        public void onLoadFail(String msg) {
        }
    }

    @Test
    public void pagesRetryAndPresenterFollowTheFragment() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageFragment fragment = new PageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        PagePresenter presenter = fragment.presenter;
        assertNotNull(presenter);
        // shown is already 1 with no retry, so the first load ran inside commitNow().
        assertEquals(1, fragment.shown);

        fragment.showPageError();
        View root = fragment.getView();
        assertEquals("加载失败", ((TextView) root.findViewById(R.id.hint_tv)).getText().toString());
        // After the retry, loads and shown both reach 2, and no retry button remains in the view.
        root.findViewById(R.id.btn_retry).performClick();
        assertEquals(2, presenter.loads);
        assertEquals(2, fragment.shown);
        assertNull(root.findViewById(R.id.btn_retry));

        fragment.showPageEmpty();
        assertEquals("暂无数据", ((TextView) root.findViewById(R.id.hint_tv)).getText().toString());

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removal clears the presenter's RxManager. The next load() raises loads to 3 but no
        // longer reaches the fragment.
        assertNull(presenter.getRxManager());
        presenter.load();
        // Detached: the presenter's calls no longer reach the page.
        assertEquals(2, fragment.shown);
    }

    /** A dialog page as the app's dialogs are written. */
    public static class PageDialog extends BaseMvpDialogFragment {
        @Override
        protected boolean useLoadSir() {
            return true;
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_empty_page;
        }

        @Override
        public void initView(View view) {
        }

        @Override
        protected void loadData() {
            // Goes straight to content, so the dialog shows its layout after the LoadSir wrap.
            showPageContent();
        }

        @Override
        public void onLoadFail(String msg) {
        }
    }

    @Test
    public void aKeptLayoutIsWrappedAgainWhenTheViewComesBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        PageFragment fragment = new PageFragment();
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Replacing with a back-stack entry destroys the fragment's view but keeps the instance.
        // Popping back builds a new view, which must be wrapped again for showPageError() to show
        // the error page.
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();

        fragments.popBackStackImmediate();
        fragment.showPageError();
        assertEquals("加载失败", ((TextView) fragment.getView().findViewById(R.id.hint_tv)).getText().toString());

        PageDialog dialog = new PageDialog();
        // The same instance is shown, dismissed and shown again under the same tag; the second
        // show must still end up displayed.
        dialog.showNow(fragments, "page");
        dialog.dismiss();
        fragments.executePendingTransactions();
        dialog.showNow(fragments, "page");
        assertTrue(dialog.getDialog().isShowing());
    }
}
