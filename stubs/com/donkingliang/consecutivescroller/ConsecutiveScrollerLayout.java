// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout):
// here a vertical LinearLayout that tells whether its content is scrolled to the top or the bottom.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * This stub does not scroll its content as one list, as the library does; it only stacks its
 * children.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** True when neither this layout nor any child can scroll further up. */
    public boolean isScrollTop() {
        return !canScrollInside(-1);
    }

    /** True when neither this layout nor any child can scroll further down. */
    public boolean isScrollBottom() {
        return !canScrollInside(1);
    }

    private boolean canScrollInside(int direction) {
        if (canScrollVertically(direction)) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
