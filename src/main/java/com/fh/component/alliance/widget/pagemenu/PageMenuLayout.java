/*
 * Splits a flat item list into fixed-size pages and shows each page as a five-column grid inside a
 * ViewPager. setAdapter does all the work eagerly: it builds one RecyclerView per page, each over
 * a subList view of the caller's list. It then wraps them in a PagerAdapter that only attaches and
 * detaches the ready views. The PageMenuAdapter supplies each item's layout id and holder.
 */
package com.fh.component.alliance.widget.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseHolder;
import unnamed.PageMenuAdapter;

/**
 * Menu split into pages of ROW_COUNT x SPAN_COUNT items, one grid per page, in a pager as tall as
 * its tallest page.
 */
public class PageMenuLayout extends FrameLayout {
    /**
     * With 2 rows of 5 columns, a page holds 10 items.
     */
    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 5;

    private final ViewPager viewPager;
    /**
     * Set by setAdapter; it stays 0 before that call and for null or empty data.
     */
    private int pageCount;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is created in code, so no layout XML needs to declare it.
        viewPager = new WrapContentViewPager(context);
        // A WRAP_CONTENT height reaches the pager as a spec that is not EXACTLY, and that is what
        // lets its onMeasure size the pager to its pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public <T> void setAdapter(List<T> data, PageMenuAdapter adapter) {
        int pageSize = ROW_COUNT * SPAN_COUNT;
        int size = data == null ? 0 : data.size();
        // Ceiling division: 23 items at 10 per page give (23 + 9) / 10 = 3 pages, the last holding
        // 3. Zero items give 0 pages, so a null list is never touched below.
        pageCount = (size + pageSize - 1) / pageSize;
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            // subList returns a view of the caller's list, so that list must not be structurally
            // changed afterwards. Math.min stops the last page at size: for 23 items, page 2
            // covers indices 20..22.
            page.setAdapter(new PageItemAdapter<>(data.subList(i * pageSize, Math.min(size, (i + 1) * pageSize)), adapter));
            pages.add(page);
        }
        // A new PagerAdapter on every call replaces the pages of any earlier call.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built once and reused; destroyItem only detaches them, so a page that
                // comes back into view keeps its state.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so calling this twice leaves both listeners active.
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * One page: the holder binds its views once when created and converts each item it shows.
     */
    private static class PageItemAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
        private final List<T> items;
        private final PageMenuAdapter menuAdapter;

        PageItemAdapter(List<T> items, PageMenuAdapter menuAdapter) {
            this.items = items;
            this.menuAdapter = menuAdapter;
        }

        @NonNull
        @Override
        public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the view itself; parent
            // still supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(menuAdapter.getItemLayoutId(), parent, false);
            BaseHolder<T> holder = menuAdapter.createViewHolder(itemView);
            // Views are looked up once per holder here, not on every bind.
            holder.bindViews(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
            // position is the index within this page, not within the whole list: item 12 of the
            // list arrives as position 2 on the second page.
            holder.convert(holder, items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * A pager whose height, unless fixed, is that of its tallest page.
     */
    private static class WrapContentViewPager extends ViewPager {
        WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An EXACTLY height is used as given; otherwise the tallest child decides the height.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // This first pass lets ViewPager attach its page views, so the loop below sees the
                // pages the pager currently holds, by default the current page and its neighbours.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // An UNSPECIFIED height lets each page report its full content height; the
                    // width spec is reused as given.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // The found height is used as an exact spec for the final measure: pages of 180 px
                // and 360 px give 360 px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
