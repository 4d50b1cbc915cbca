/*
 * Splits a fixed spacing across the items of a RecyclerView grid, so that the gaps between columns
 * and between rows come out equal.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// recyclerview绘制item间距
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;      // 每行item多少个
    private int spacing;        // 间距
    private boolean includeEdge;// 向表头和表尾各添加一个间距

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets
            (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // This column is correct only when every item takes exactly one span.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // For example, with spanCount 3 and spacing 30, the columns get left/right insets of
            // 30/10, 20/20 and 10/30. Each gap between neighbours then adds up to 30, and so do
            // both outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, the columns get left/right insets of 0/20, 10/10
            // and 20/0. The inner gaps still sum to 30, and the outer edges stay at 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
