/*
 * Privilege tab screen: initView sets up a vertical list, loadData asks the presenter for the
 * catalogs, and the presenter answers through the CategoryHandle callbacks. The fragment stays
 * registered on the event bus from onCreate to onDestroy, so a selection event can arrive before
 * the views or the data exist. selectedCatalogId holds such a request until it can be applied.
 */
package com.fh.component.discount;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.discount.adapter.DiscountCategoryAdapter;
import com.fh.component.discount.model.CatalogListModel;
import com.fh.component.discount.model.FCCategory;
import com.fh.component.discount.mvp.category.CategoryHandle;
import com.fh.component.discount.mvp.category.CategoryPresenter;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.EventUtils;
import com.welroria.common.utils.ToastUtil;
import com.zalveren.cpx.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import unnamed.CategorySelectEvent;

/**
 * Privilege tab: the catalogs, each with its grid of goods. A CategorySelectEvent scrolls to the
 * catalog with that id, at once or as soon as the catalogs are shown.
 */
@Route(path = "/discount/fragment/main")
public class FCDiscountFragment extends BaseMvpFragment implements CategoryHandle {
    @InjectPresenter
    CategoryPresenter presenter;

    private RecyclerView rvCategory;
    private DiscountCategoryAdapter categoryAdapter;
    /**
     * Pending catalog to scroll to; null when no request is waiting.
     */
    private String selectedCatalogId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means events can arrive before initView has run, which is why
        // scrollToSelectedCatalog checks categoryAdapter for null.
        EventUtils.register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.discount_fragment_main;
    }

    @Override
    public void initView(View view) {
        rvCategory = view.findViewById(R.id.rv_category);
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        // Anonymous subclass with an empty body, so it behaves like a plain
        // DiscountCategoryAdapter.
        categoryAdapter = new DiscountCategoryAdapter() {
        };
        rvCategory.setAdapter(categoryAdapter);
    }

    @Override
    protected void loadData() {
        presenter.loadCategory();
    }

    @Override
    public void showCategory(FCCategory datas) {
        // The list is replaced first, so the scroll below searches the new catalogs.
        categoryAdapter.setNewData(datas.getCatalogList());
        // Applies a selection that arrived before this data did.
        scrollToSelectedCatalog();
    }

    @Override
    public void showUserInfo(FHUserInfoModel fhUserInfoModel) {
    }

    @Override
    public void onLoadFail(String msg) {
        ToastUtil.showShort(msg);
    }

    @Subscribe
    public void onCategorySelect(CategorySelectEvent event) {
        // Overwrites any earlier pending id, so only the latest selection is kept.
        selectedCatalogId = event.getCatalogId();
        scrollToSelectedCatalog();
    }

    /**
     * Without the catalogs yet, the id stays pending for showCategory.
     */
    private void scrollToSelectedCatalog() {
        if (selectedCatalogId == null || categoryAdapter == null) {
            return;
        }
        // Every entry is cast to CatalogListModel, so the adapter must hold only those.
        List<Object> catalogs = categoryAdapter.getData();
        for (int i = 0; i < catalogs.size(); i++) {
            // For catalogs with ids "3" and "7" and a pending "7", index 1 matches and is scrolled
            // to the top of the list at offset 0.
            if (selectedCatalogId.equals(((CatalogListModel) catalogs.get(i)).getId())) {
                ((LinearLayoutManager) rvCategory.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                // Cleared only after a match, so a later data refresh does not jump again; an id
                // with no match stays pending for the next showCategory.
                selectedCatalogId = null;
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this fragment after it is
        // destroyed.
        EventUtils.unRegister(this);
    }
}
