/*
 * Hosts the alliance home screen: a top bar with search and notice buttons, a scrolling tab strip
 * over a pager of category fragments, and a popup menu for jumping to a category. loadData asks
 * the presenter for the main model. showMain passes that model's goods type list to
 * setupCategoryPages, which builds the titles and fragments in one pass, installs the pager
 * adapter, and then wires the tab navigator to the pager. The popup shows that same category list,
 * and a pick in the popup moves both the indicator and the pager to the chosen index. A load
 * failure switches the page to its error state.
 */
package com.fh.component.alliance;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.alliance.dialog.CategoryShadowPopupView;
import com.fh.component.alliance.model.AllianceCategory;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceMainModel;
import com.fh.component.alliance.mvp.optimization.OptimizationHandle;
import com.fh.component.alliance.mvp.optimization.OptimizationPresenter;
import com.fh.component.alliance.widget.ScaleTransitionPagerTitleView;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common_network.ResultList;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.lxj.xpopup.XPopup;
import unnamed.RouterManager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.TabPagerAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Registered under this route path so that other modules can open it by path.
 */
@Route(path = "/alliance/fragment/main")
public class AllianceMainFragment extends BaseMvpFragment implements CategoryShadowPopupView.OnCategoryClickListener,
        OptimizationHandle {
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.mi_tab)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.ib_category_menu)
    ImageButton ibCategoryMenu;
    @BindView(R.id.ns_content)
    ViewPager nsContent;
    /**
     * Null until showMain runs, so onCategoryMenu ignores taps before then.
     */
    private List<AllianceCategory> categories;
    private AllianceMainModel mainModel;
    /**
     * Parallel to fragments: title i labels page i, and setupCategoryPages fills both in the same
     * loop.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.alliance_fragment_main;
    }

    @InjectPresenter
    OptimizationPresenter optimizationPresenter;

    @Override
    public boolean useLoadSir() {
        // Turns on the base class's loading-state handling, which showPageContent and
        // showPageError switch between.
        return true;
    }

    @Override
    public void loadData() {
        optimizationPresenter.loadMain();
    }

    @OnClick(R.id.iv_notice)
    public void message() {
        RouterManager.getInstance().build("/uc/activity/empty")
                .withString("title", "我的消息").navigation();
    }

    @Override
    public void initView(View view) {
        // Lets the top bar extend under a transparent status bar.
        transparentViewStatusBar(R.id.rel_top);

        // The search field works as a button that opens the search screen, not as an input.
        searchEt.setOnClickListener(v -> openSearch(v));
    }

    private static void openSearch(View view) {
        RouterManager.navigateTo("/alliance/activity/search");
    }


    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // When the strip scrolls, the selected title is placed at about 65% of its width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reports zero tabs until titles is filled.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // Normal and selected colors are both white, so color alone does not mark the
                // selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View view) {
                nsContent.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed 15dp width set below, not the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dpToPx(context, 3.0));
                indicator.setColors(Color.parseColor("#ffffff"));
                indicator.setRoundRadius(DensityUtil.dpToPx(context, 2.0));
                indicator.setLineWidth(DensityUtil.dpToPx(context, 15.0));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager, so swipes move the tab selection.
        ViewPagerHelper.bind(mMagicIndicator, nsContent);
    }

    private CategoryShadowPopupView categoryPopup;

    @OnClick(R.id.ib_category_menu)
    public void onCategoryMenu() {
        // Taps are ignored until the categories have loaded.
        if (categories == null) {
            return;
        }
        // The popup is built once and reused, so it keeps the category list it was created with.
        if (categoryPopup == null) {
            categoryPopup = (CategoryShadowPopupView) new XPopup.Builder(getContext())
                    .atView(ibCategoryMenu)
                    .offsetY(DensityUtil.dp(6))
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CategoryShadowPopupView(getContext(), categories, this));
        }

        categoryPopup.show();
    }

    @Override
    public void showMain(AllianceMainModel mainModel) {
        showPageContent();
        this.mainModel = mainModel;
        // 商品栏目
        setupCategoryPages(this.mainModel.getGoodsTypeList());
    }

    @Override
    public void showGoods(ResultList<AllianceGoodsModel> data) {
    }

    public void setupCategoryPages(List<AllianceCategory> categories) {
        this.categories = categories;
        // With four categories, index 0 gets the optimization fragment, index 1 gets the you-like
        // fragment, and indices 2 and 3 each get an AllianceCategoryFragment for their own
        // category. The first two categories supply only their titles.
        int categoryIndex = 0;
        // 第0页为优选，第1页为猜你喜欢，其余为普通分类
        for (AllianceCategory category : categories) {
            titles.add(category.getCname());
            if (categoryIndex == 1) {
                fragments.add(new AllianceYouLikeFragment());
            } else if (categoryIndex == 0) {
                fragments.add(AllianceOptimizationFragment.newInstance());
            } else {
                fragments.add(AllianceCategoryFragment.newInstance(category));
            }
            categoryIndex++;
        }

        // Uses the child fragment manager, so the page fragments are tied to this fragment's
        // lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        nsContent.setAdapter(adapter);
        // Runs after titles is filled and the pager has its adapter, so the navigator counts the
        // full tab list.
        setupTabs();
    }

    @Override
    public void onCategorySelected(AllianceCategory category, int index) {
        // Moves the tab strip's selection directly, then moves the pager to the same index.
        mMagicIndicator.onPageSelected(index);
        nsContent.setCurrentItem(index);
    }

    @Override
    public void onLoadFail(String error) {
        // Any load failure shows the base class's error page.
        showPageError();
    }
}
