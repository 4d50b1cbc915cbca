/*
 * Shows search results for one keyword in four tabs and can send a keyword back to the screen that
 * opened it. On creation it reads the keyword and starting tab from the intent, then builds one
 * SearchResultFragment per tab, each given its own type index from 0 to 3 and the same keyword.
 * Tapping the search field or clearing it ends the screen with a RESULT_OK intent whose "key"
 * extra is the keyword. Closing always hides the keyboard first and skips the exit animation.
 */
package com.fh.component.alliance.mvp.search;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.NoScrollViewPager;
import com.welroria.common.widget.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;
import unnamed.KeyboardUtils;
import unnamed.R;
import unnamed.TabPagerAdapter;

@Route(path = "/alliance/activity/search/result")
public class AllianceSearchResultActivity extends BaseMvpActivity implements SearchHandle {
    @BindView(R.id.iv_back)
    ImageButton ivBack;


    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;

    @BindView(R.id.xablayout)
    XTabLayout xablayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.list_serach_key)
    ListView mListView;


    /**
     * Taken from the "key" extra and null if the extra is absent; it is handed to every tab and
     * sent back when the search field is tapped.
     */
    private String searchKeyword;
    /**
     * Index of the tab shown first, from the "type" extra and 0 when absent, so a value of 2 opens
     * the third tab.
     */
    private int searchTabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_search_result;
    }

    @Override
    public void showSuggestions(List<String> data) {

    }

    @Override
    public void showHotWords(List<String> hotWords) {

    }

    @Override
    public void createView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).titleBar(relTop).init();
        // Must run before setupViewPager, because the fragments are created with searchKeyword and
        // the pager is moved to searchTabIndex.
        readIntentExtras();
        setupViewPager();
        searchEt.setOnClearListener(this::clearSearch);
        searchEt.setOnClickListener(this::onSearchClick);
    }

    private void clearSearch() {
        // A cleared field is reported to the caller as an empty string rather than null.
        returnResult("");
    }

    private void onSearchClick(View view) {
        // Sends back the keyword the screen was opened with, not the field's current text.
        returnResult(searchKeyword);
    }

    private void returnResult(String key) {
        // The caller reads the "key" string from this result intent; onBack then hides the
        // keyboard and finishes.
        setResult(RESULT_OK, new Intent().putExtra("key", key));
        onBack();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            searchTabIndex = getIntent().getIntExtra("type", 0);
            searchKeyword = getIntent().getStringExtra("key");
            searchEt.setText(searchKeyword);
        }
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>(4);
        // The first argument is the fragment's type and also its page position, so pages 0 to 3
        // hold types 0 to 3.
        fragments.add(SearchResultFragment.newInstance(0, this.searchKeyword));
        fragments.add(SearchResultFragment.newInstance(1, this.searchKeyword));
        fragments.add(SearchResultFragment.newInstance(2, this.searchKeyword));
        fragments.add(SearchResultFragment.newInstance(3, this.searchKeyword));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Selects the starting page after the adapter is set, so the pages already exist.
        viewPager.setCurrentItem(searchTabIndex);
        // Linked after the adapter and current item are set, so the tabs are built from the
        // pager's pages.
        xablayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        KeyboardUtils.hideSoftInput(searchEt);
        finish();
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void onLoadFail(String failMsg) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the screen close without a transition.
        overridePendingTransition(0, 0);
    }
}
