/*
 * Bundles the mutable state of one swipeable card: its parent, content and back views, helper
 * objects for animation, gestures, scrolling and dragging, swipe offsets and page index, and a set
 * of enable and progress flags. Fields are public with defaults so collaborators read and change
 * them directly; only getContentView wraps a field.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滑动卡片的状态。
 */
public class SwipeCardState {

    public ViewGroup parentView;

    public SwipeAnimator animator = null;

    /**
     * These flags use the Boolean wrapper, so a field set to null throws NullPointerException when
     * unboxed in a condition.
     */
    public Boolean enabled = true;
    public Boolean clickable = true;
    public Boolean childClickable = true;

    public Boolean swipeEnabled = true;
    public Boolean autoRestore = true;
    public Boolean overScroll = false;
    public Boolean draggable = true;
    public Boolean loopEnabled = true;

    public int pageIndex;

    public int maxSwipeOffset;

    public SwipeListener swipeListener;

    public int swipeOffsetX;

    public int scrollY;

    public boolean pressed = false;

    public boolean ready = true;

    public boolean visible = true;

    public boolean animating = false;

    public boolean locked = false;

    public boolean handled = false;

    public boolean flipped = false;

    public Boolean closeOnTap = true;
    public Boolean flinging = false;
    public DragHandler dragHandler = null;

    public PointF downPoint = null;
    public View contentView = null;
    public View backView = null;
    public Boolean dragging = false;
    public SwipeGestureDetector gestureDetector = null;
    public SwipeScroller scroller = null;
    public boolean initialized = false;

    public View getContentView() {
        return this.contentView;
    }
}
