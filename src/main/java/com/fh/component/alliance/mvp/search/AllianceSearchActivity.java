/*
 * Drives the alliance search screen. Typed text asks SearchPresenter for live suggestions, while
 * loadData fetches hot words, an ad image and a paged goods list whose results come back through
 * the handle callbacks. Every search goes through doSearch, whether it comes from the keyboard
 * action, the search button, a history or hot tag, a suggestion, or a key passed at launch.
 * doSearch moves the keyword to the front of historyList, mirrors that list in the cache under
 * "search_hot_key", and opens AllianceSearchResultActivity with the selected tab index. When that
 * screen returns OK, its key is put back into the input with the keyboard shown.
 */
package com.fh.component.alliance.mvp.search;

import android.content.Intent;
import unnamed.R;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.YouLinkRequestModel;
import com.fh.component.alliance.mvp.ad.AllianceAdHandle;
import com.fh.component.alliance.mvp.ad.AllianceAdPresenter;
import com.fh.component.alliance.mvp.youlink.YouLinkHandle;
import com.fh.component.alliance.mvp.youlink.YouLinkPresenter;
import com.welroria.common.app.BaseApp;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.AppAdImgModel;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common.widget.xtablayout.XTabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import unnamed.HotTagAdapter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.RouterManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchHotKeyAdapter;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/alliance/activity/search")
public class AllianceSearchActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener,
        AllianceAdHandle, SearchHandle, YouLinkHandle {

    @BindView(3444)
    ImageView ivBack;
    @BindView(3705)
    TextView search;
    @BindView(3713)
    ClearEditText searchEt;
    @BindView(3651)
    RelativeLayout relTop;
    @BindView(3955)
    XTabLayout xablayout;

    @BindView(3310)
    ImageButton clearLy;

    @BindView(3413)
    RelativeLayout historyReLay;
    @BindView(3815)
    TagFlowLayout historyTL;

    @BindView(3418)
    LinearLayout hotSearchLL;
    @BindView(3816)
    TagFlowLayout searchHotTl;

    @BindView(3818)
    TextView toDayTv;
    @BindView(3822)
    RecyclerView todayGoodRv;
    @BindView(3823)
    LinearLayout todayLayout;

    @BindView(3581)
    NestedScrollView nsvView;
    @BindView(3528)
    ListView mListView;
    @BindView(3440)
    QMUIRadiusImageView ivAdImg;
    @BindView(3650)
    SmartRefreshLayout refreshLayout;

    @InjectPresenter
    SearchPresenter searchPresenter;
    @InjectPresenter
    AllianceAdPresenter adPresenter;
    @InjectPresenter
    YouLinkPresenter youLinkPresenter;

    @Autowired
    String key;

    /**
     * Newest-first search history. saveHistory keeps each keyword once, and the history tag
     * adapter is built straight from this list, so tag positions index into it.
     */
    private ArrayList<String> historyList = new ArrayList<>();
    /**
     * Null until showHotWords runs. Hot tag clicks index into it by position.
     */
    private ArrayList<String> hotKeywords;
    /**
     * Replaced by each list that showSuggestions receives, so suggestion clicks read whichever
     * result arrived last.
     */
    private ArrayList<String> suggestions;

    private HotTagAdapter historyAdapter;
    private SearchHotKeyAdapter suggestAdapter;
    private AllianceWaterGoodsAdapter goodsAdapter;
    /**
     * Collects every page of goods loaded so far. Adapter positions map onto it because
     * showGoodsList hands the whole list to the adapter.
     */
    private List<AllianceGoodsModel> goodsList;
    /**
     * One request model is reused for every goods load. loadNextPage only changes its page number.
     */
    private YouLinkRequestModel requestModel;


    /**
     * Position of the selected tab, sent as the "type" extra to the result screen. It stays 0
     * until a tab is selected.
     */
    private int tabType = 0;
    // true while the input is empty or unfocused; suggestion results arriving then are dropped
    private boolean inputEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_search;
    }

    /**
     * The order matters. loadHistory must run before initData, otherwise a launch key would be
     * prepended to an empty list and the cached history would be overwritten. initSuggestList must
     * also run first, because doSearch sets the input text, and the text watcher then calls
     * clearSuggest, which uses suggestAdapter.
     */
    @Override
    public void createView() {
        initStatusBar();
        initGoods();
        initSuggestList();
        loadHistory();
        initListeners();
        initData();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .titleBar(relTop)
                .init();
    }

    private void initGoods() {
        requestModel = new YouLinkRequestModel();
        goodsAdapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_goods);
        goodsAdapter.setOnItemClickListener(this);
        todayGoodRv.setLayoutManager(new LinearLayoutManager(this));
        todayGoodRv.setAdapter(goodsAdapter);
        goodsList = new ArrayList<>();

        // Only load-more is allowed and pull-to-refresh is off, so the goods list only grows page
        // by page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);

        // each load-more event requests the next page of goods
        refreshLayout.setOnLoadMoreListener(layout -> {
            onRefreshMore(layout);
        });
    }

    private void onRefreshMore(RefreshLayout layout) {
        loadNextPage();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps to goodsList because the adapter's data is always replaced with that
        // list.
        RouterManager.openGoodsDetail(goodsList.get(position).getGoodsId());
    }

    private void initData() {
        RouterManager.getInstance().inject(this);
        // key is read only after the inject call above. A non-empty key searches at once, exactly
        // as if the user had typed it.
        if (!TextUtils.isEmpty(key)) {
            doSearch(key);
        }
    }

    private void initListeners() {
        searchEt.setOnEditorActionListener(this::onEditorAction);

        //点击的事件
        xablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabType = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //历史搜索该标签流式布局
        historyTL.setOnTagClickListener((view, position, parent) -> onHistoryTagClick(view, position, parent));
        //热门搜索该标签流式布局
        searchHotTl.setOnTagClickListener((view, position, parent) -> onHotTagClick(view, position, parent));
    }


    /**
     * Only the IME search action is consumed. Any other action returns false so the editor keeps
     * its default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch();
            return true;
        }
        return false;
    }


    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        doSearch(historyList.get(position));
        return false;
    }

    private boolean onHotTagClick(View view, int position, FlowLayout parent) {
        doSearch(hotKeywords.get(position));
        return false;
    }

    @OnClick(3705)
    public void onSearch() {
        KeyboardUtils.hideSoftInput(searchEt);
        doSearch(searchEt.getText().toString());
    }

    //初始化数据
    private void initSuggestList() {
        // The null check makes setup happen once, so the ListView keeps a single adapter and click
        // listener.
        if (suggestAdapter == null) {
            suggestions = new ArrayList<>();
            suggestAdapter = new SearchHotKeyAdapter(this, suggestions);
            mListView.setAdapter(suggestAdapter);
            mListView.setOnItemClickListener((parent, view, position, id) -> onSuggestClick(parent, view, position, id));
        }
    }

    private void onSuggestClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword = suggestions.get(position);
        // Hides the dropdown before searching so it is gone when the result screen returns.
        mListView.setVisibility(View.GONE);
        doSearch(keyword);
    }


    private void loadHistory() {
        //先取出历史记录
        ArrayList<String> cache = (ArrayList<String>) BaseApp.getCache().getAsObject("search_hot_key");
        if (cache != null) {
            historyList.addAll(cache);
        }
        // With no saved history, both the history block and the clear button stay hidden.
        if (historyList != null && historyList.size() > 0) {
            //显示历史搜索的
            historyReLay.setVisibility(View.VISIBLE);
            showHistory();
        } else {
            historyReLay.setVisibility(View.GONE);
            clearLy.setVisibility(View.GONE);
        }
    }


    //读取输入的内容进行搜索
    private void doSearch(String keyword) {

        if (!TextUtils.isEmpty(keyword)) {
            // Focus is cleared before setText. That way afterTextChanged sees an unfocused input,
            // marks it empty and hides suggestions instead of querying them for the keyword just
            // chosen.
            searchEt.clearFocus();
            searchEt.setText(keyword);

            saveHistory(keyword);
            openResult(keyword);
        } else {
            // Null and empty keywords both land here, so nothing is saved and no screen opens.
            ToastUtil.showShort("请输入搜索内容");
        }
    }

    //存储当前搜索值
    private void saveHistory(String keyword) {
        //移除排前的
        for (Iterator<String> iterator = historyList.iterator(); iterator.hasNext(); ) {
            if (iterator.next().equals(keyword)) {
                iterator.remove();
            }
        }
        //添加到头条显示
        historyList.add(0, keyword);

        if (historyList != null && historyList.size() > 0) {
            //显示历史搜索的
            historyReLay.setVisibility(View.VISIBLE);
            showHistory();
        }

        //存储进本地
        BaseApp.getCache().put("search_hot_key", historyList);

        //清除按钮显示出来
        clearLy.setVisibility(View.VISIBLE);

    }

    //显示历史搜索
    private void showHistory() {
        historyTL.setVisibility(View.VISIBLE);
        // A new adapter is built on every call so the tag layout redraws from the current
        // historyList.
        historyAdapter = new HotTagAdapter(historyList, this);
        historyTL.setAdapter(historyAdapter);
    }

    //跳转查看搜索结果
    private void openResult(String keyword) {
        // The result is delivered to onActivityResult, which checks only resultCode and not the
        // request code 100. overridePendingTransition(0, 0) turns off the transition animation.
        startActivityForResult(new Intent(this, AllianceSearchResultActivity.class)
                .putExtra("type", tabType)
                .putExtra("key", keyword), 100);
        overridePendingTransition(0, 0);
    }

    @OnClick(3444)
    public void back(View view) {
        finish();
    }

    @OnClick(3310)
    public void onHistoryClear() {
        //对话框显示
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确认删除历史记录")
                .addAction("取消", AllianceSearchActivity::dismissDialog)
                .addAction("确定", this::onConfirmClear)
                .create()
                .show();
    }

    private static void dismissDialog(QMUIDialog dialog, int position) {
        dialog.dismiss();
    }

    private void onConfirmClear(QMUIDialog dialog, int position) {
        dialog.dismiss();
        clearHistory();
    }

    private void clearHistory() {
        //清楚集合数据
        historyList.clear();
        //历史搜索内容是否隐藏
        historyReLay.setVisibility(View.GONE);

        //清除本地存储的
        BaseApp.getCache().put("search_hot_key", historyList);

        //清除按钮隐藏
        clearLy.setVisibility(View.INVISIBLE);

        //历史搜索内容流式布局是否隐藏
        historyTL.setVisibility(View.GONE);

    }

    // 搜索框监听事件
    @OnTextChanged(value = 3713, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        try {
            if (!TextUtils.isEmpty(editable.toString()) && searchEt.hasFocus()) {
                querySuggest(editable.toString());
                inputEmpty = false;
            } else {
                inputEmpty = true;
                clearSuggest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void querySuggest(String content) {
        searchPresenter.loadSuggestions(content);
    }

    private void clearSuggest() {
        // Hides the dropdown, empties the suggestions list and redraws the adapter.
        mListView.setVisibility(View.GONE);
        suggestAdapter.setKeywords(suggestions);
        suggestions.clear();
        suggestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFail(String msg) {

    }

    @Override
    public void showSuggestions(List<String> list) {
        // The cast expects the presenter to deliver an ArrayList.
        suggestions = (ArrayList<String>) list;
        // Results that arrive after the input was emptied or lost focus belong to stale text, so
        // they are discarded.
        if (inputEmpty) {
            clearSuggest();
            return;
        }
        // An empty result hides the dropdown. A non-empty one shows it with the new keywords.
        if (list == null || list.size() == 0) {
            clearSuggest();
        } else {
            mListView.setVisibility(View.VISIBLE);
            suggestAdapter.setKeywords(suggestions);
            suggestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAdImage(AppAdImgModel ad) {
        // The ad view stays hidden until an ad arrives. A tap passes the ad's jump parameter and
        // value to JumpUtil.
        ivAdImg.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, ad.getImg(), ivAdImg);
        ivAdImg.setOnClickListener(view -> onAdClick(ad, view));
    }

    private void onAdClick(AppAdImgModel ad, View view) {
        JumpUtil.jumpPage(ad.getJumpParam(), ad.getParamVal(), this);
    }

    @Override
    public void loadData() {
        // Starts three independent loads. The goods load uses requestModel's starting page.
        searchPresenter.loadHotWords();
        adPresenter.loadAd("SearchPage");
        youLinkPresenter.loadGoods(requestModel);
    }

    private void loadNextPage() {
        // Each load-more raises pageNum by one, for example 1 becomes 2, and resends the same
        // model. The page is never reset.
        int page = requestModel.getPageNum() + 1;
        requestModel.setPageNum(page);
        youLinkPresenter.loadGoods(requestModel);
    }

    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void showHotWords(List<String> list) {
        hotKeywords = (ArrayList) list;

        HotTagAdapter adapter = new HotTagAdapter(list, this);
        searchHotTl.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, from any request. data then carries the key the result screen
        // sends back for re-editing.
        if (resultCode == RESULT_OK) {
            String key = data.getStringExtra("key");
            searchEt.setText(key);

            if (!TextUtils.isEmpty(key)) {
                // Puts the cursor after the restored text. The check skips an empty or missing
                // key.
                searchEt.setSelection(key.length());
            }

            KeyboardUtils.showSoftInput(searchEt, 200);
        }

    }

    @Override
    public void showGoodsList(List<AllianceGoodsModel> models) {
        // Appends the new page, ends the load-more spinner, and then gives the adapter the whole
        // accumulated list.
        goodsList.addAll(models);

        refreshLayout.finishLoadMore();

        if (goodsAdapter != null) {
            goodsAdapter.replaceData(goodsList);
        }
    }
}
