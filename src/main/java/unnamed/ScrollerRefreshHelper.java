/*
 * Tells a SmartRefresh layout when pull-to-refresh and load-more may start, using the scroll
 * position of a ConsecutiveScrollerLayout instead of the content view.
 */
package unnamed;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

/**
 * Lets the refresh layout pull down only at the top of the scroller and load more only at its
 * bottom.
 */
public class ScrollerRefreshHelper implements ScrollBoundaryDecider {

    private final ConsecutiveScrollerLayout scrollerLayout;

    public ScrollerRefreshHelper(ConsecutiveScrollerLayout scrollerLayout) {
        this.scrollerLayout = scrollerLayout;
    }

    /**
     * The content view argument is ignored, and the answer comes only from the wrapped scroller.
     */
    @Override
    public boolean canRefresh(View content) {
        return scrollerLayout.isScrollTop();
    }

    @Override
    public boolean canLoadMore(View content) {
        return scrollerLayout.isScrollBottom();
    }
}
