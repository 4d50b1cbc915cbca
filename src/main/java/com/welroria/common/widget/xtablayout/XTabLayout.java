/*
 * Builds one equally weighted TextView per tab inside a horizontal LinearLayout, keeps a single
 * selectedTab, and draws a bar under it in onDraw. Every selection path goes through selectTab: a
 * tap, a page change, setupWithViewPager and the first added tab. selectTab updates the selected
 * states, turns the pager and notifies listeners. The tabs list and the tab views are kept in the
 * same order, so a tab's index is both its position and its page.
 */
package com.welroria.common.widget.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, one selected (darker text, a line below). Tabs come from TabItem children
 * in XML or, after setupWithViewPager, from the pager's page titles; the selected tab and the
 * pager's page follow each other.
 */
public class XTabLayout extends LinearLayout {
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int INDICATOR_COLOR = 0xFFE9302D;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private Tab selectedTab;
    private ViewPager viewPager;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final XTabLayout parent;
        private final TextView view;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The selected state set comes first because a ColorStateList uses the first matching
            // set, and the empty set matches every state.
            view.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{SELECTED_TEXT_COLOR, TEXT_COLOR}));
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            // A linear search; a tab that was removed gives -1.
            return parent.tabs.indexOf(this);
        }

        public CharSequence getText() {
            return view.getText();
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, which would hide the indicator.
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
        // 2dp rounded to pixels: at density 2.75 this is 5.5 + 0.5 = 6 px.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * TabItem children declared in XML become tabs; other views are added as usual.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The layout inflater adds XML children through this overload, so a TabItem becomes a tab
        // and is never added as a child view itself.
        if (child instanceof TabItem) {
            addTab(((TabItem) child).text);
        } else {
            super.addView(child, index, params);
        }
    }

    private Tab addTab(CharSequence text) {
        Tab tab = new Tab(this);
        tab.view.setText(text);
        tabs.add(tab);
        // Calls super to bypass the override above; width 0 with weight 1 gives every tab an equal
        // share of the width.
        super.addView(tab.view, -1, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        // The first tab added is selected at once, so the layout starts with a selection.
        if (selectedTab == null) {
            selectTab(tab);
        }
        return tab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.getPosition();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            // Listeners are iterated over a copy so one of them may add or remove listeners while
            // being called.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        // Assigned before the pager is turned: setCurrentItem fires onPageSelected, and its check
        // against selectedTab then stops a second selectTab.
        selectedTab = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setSelected(true);
        // Redraws so onDraw moves the indicator under the new tab.
        invalidate();
        if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(tab.getPosition());
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    /**
     * Ties the tabs to the pager: one tab per page, titled by the adapter's page title (a page
     * without a title keeps the text of the tab already at its place), the pager's current page
     * selected; then a tab tap turns the page and a page turn selects its tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // Existing tabs keep their place; extra pages add tabs, and the first of these is
            // selected if nothing is selected yet.
            if (i >= tabs.size()) {
                addTab(title);
            } else if (title != null) {
                tabs.get(i).view.setText(title);
            }
        }
        // Surplus tabs are dropped from the end; if the selected tab goes, the selection is
        // cleared without an onTabUnselected call.
        while (tabs.size() > count) {
            Tab removed = tabs.remove(tabs.size() - 1);
            removeView(removed.view);
            if (removed == selectedTab) {
                selectedTab = null;
            }
        }
        // Each call adds another listener to the pager; none is removed.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        });
        // Selecting the current page last also restores a selection cleared above; with no pages,
        // nothing is selected.
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null && current != selectedTab) {
            selectTab(current);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedTab != null) {
            View view = selectedTab.view;
            // The bar spans the selected tab's whole cell, from its left to its right edge, across
            // the bottom indicatorHeight pixels.
            canvas.drawRect(view.getLeft(), getHeight() - indicatorHeight, view.getRight(), getHeight(), indicatorPaint);
        }
    }
}
