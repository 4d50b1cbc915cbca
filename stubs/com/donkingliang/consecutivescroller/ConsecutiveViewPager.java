// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller.ConsecutiveViewPager): a
// ViewPager whose height is reduced by the adjust height (room for a sticky bar above it).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ConsecutiveViewPager extends ViewPager {

    private int adjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdjustHeight(int adjustHeight) {
        if (this.adjustHeight != adjustHeight) {
            this.adjustHeight = adjustHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // This stub always reduces the height. The library reduces it only when the pager is the
        // last child of a ConsecutiveScrollerLayout.
        if (adjustHeight > 0 && height > adjustHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height - adjustHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
