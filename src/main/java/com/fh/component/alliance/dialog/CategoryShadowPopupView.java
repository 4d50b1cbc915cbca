/*
 * Shows the category list as a five-column grid inside a partial-shadow popup. onCreate builds the
 * RecyclerView with spacing and an AllianceCategoryAdapter over the list given at construction.
 * Tapping a cell closes the popup and, when a listener is set, hands back that category and its
 * position, looked up in the same list the adapter was built from.
 */
package com.fh.component.alliance.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceCategoryAdapter;
import com.fh.component.alliance.model.AllianceCategory;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.R;

public class CategoryShadowPopupView extends PartShadowPopupView {
    private List<AllianceCategory> categories;

    /**
     * The listener is public, so it can be replaced after construction; a null value means a tap
     * only dismisses the popup.
     */
    public OnCategoryClickListener listener;

    public CategoryShadowPopupView(Context context, List<AllianceCategory> categories, OnCategoryClickListener listener) {
        super(context);
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.alliance_dialog_category;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvCategory = findViewById(R.id.rv_category);
        // The span count here and the one given to the decoration below are both 5, and they
        // describe the same grid.
        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The 14dp gap is converted to pixels for the device's screen density.
        rvCategory.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dp2px(14), false));
        AllianceCategoryAdapter categoryAdapter = new AllianceCategoryAdapter(categories);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCategoryClick(adapter, view, position);
        });
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        // Dismiss runs before the callback, so the listener is invoked with the popup already
        // closing.
        dismiss();

        // The position indexes categories directly, the same list the adapter was constructed
        // with.
        if (null != listener)
            listener.onCategorySelected(categories.get(position), position);
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(AllianceCategory allianceCategory, int index);
    }
}
