/*
 * RecyclerView decoration that reserves a gap after each item except the last and paints that gap
 * when a colour is given. getItemOffsets makes the room and onDraw fills it. Both decide direction
 * and the last item the same way, so the painted strip always lies inside the reserved space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of size px after every item but the last (to the right in horizontal lists, below in
 * vertical ones), filled with color unless color is 0. In vertical lists the line is inset by
 * paddingLeft / paddingRight.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final int paddingLeft;
    private final int paddingRight;
    /**
     * Null means no colour was given; onDraw then draws nothing, and only the gaps remain.
     */
    private final Paint paint;

    public SpaceItemDecoration(int color, int size) {
        this(color, size, 0, 0);
    }

    public SpaceItemDecoration(int color, int size, int paddingLeft, int paddingRight) {
        this.size = size;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        if (color != 0) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only LinearLayoutManager and its subclasses can count as horizontal here; any other
        // manager gets vertical gaps.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position is compared with the current item count, so the last item is judged
        // by the data, not by what is on screen.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (horizontal) {
                // With size 8 and a child ending at x=200, the strip spans x 200 to 208 across the
                // child's height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                // Vertical strips span the parent's width inside its padding, further inset by
                // paddingLeft and paddingRight.
                c.drawRect(parent.getPaddingLeft() + paddingLeft, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - paddingRight, child.getBottom() + size, paint);
            }
        }
    }
}
