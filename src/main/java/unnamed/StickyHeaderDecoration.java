/*
 * Draws a white header bar with the name of the topmost visible row over the top of a
 * RecyclerView. It tells a CategoryRightListener whenever the tag of that row changes. The
 * listener fires even while drawing is disabled, because the tag check runs before the enabled
 * test. data must line up with adapter positions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.discount.model.RightBean;

import java.util.List;

/**
 * Keeps the title of the catalog at the top of the list drawn over the list while enabled, and
 * tells the listener when that catalog (the rows' tag) changes.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private List<RightBean> data;
    private CategoryRightListener listener;
    private boolean enabled = true;
    /**
     * The tag last reported; it starts as null, so the first draw always reports.
     */
    private String currentTag;

    public StickyHeaderDecoration(Context context, List<RightBean> data) {
        this.data = data;
        headerHeight = DensityUtil.dp2px(context, 36);
        backgroundPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DensityUtil.dp2px(context, 15));
    }

    public void setListener(CategoryRightListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setData(List<RightBean> data) {
        this.data = data;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // A position outside data, such as -1 while a view is being removed, skips both the report
        // and the header.
        if (position < 0 || position >= data.size()) {
            return;
        }
        String tag = data.get(position).getTag();
        if (!tag.equals(currentTag)) {
            currentTag = tag;
            if (listener != null) {
                // The tag is parsed as a number, so a row tagged "3" reports 3.
                listener.onPositionChanged(Integer.parseInt(tag), true);
            }
        }
        if (enabled) {
            c.drawRect(parent.getPaddingLeft(), 0, parent.getWidth() - parent.getPaddingRight(), headerHeight, backgroundPaint);
            // With a 108px header, the text starts 36px inside the padding and its baseline sits
            // at 70.2px.
            c.drawText(data.get(position).getName(), parent.getPaddingLeft() + headerHeight / 3f, headerHeight * 0.65f, textPaint);
        }
    }
}
