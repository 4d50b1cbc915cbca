/*
 * Draws a horizontal row of rounded bars, one per page, with the bar at currentIndex in the
 * selected color. Colors, bar width and gravity come from XML attributes over the defaults set in
 * init; height, spacing and corner radius are fixed dp values. setCurrentIndicator stores the
 * index and posts message 18 to the handler, whose handling calls invalidate so onDraw repaints,
 * while setIndicatorCount only stores the count. Nothing is drawn for a count of one or less.
 */
package com.fh.component.alliance.widget;

import android.annotation.SuppressLint;
import unnamed.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtil;

public class IndicatorView extends View {

    private Paint paint;
    private int indicatorColor;
    private int selectedColor;
    private int indicatorWidth = 0;
    /**
     * 0 centers the row, 1 aligns it left, 2 aligns it right; any other value starts the row at x
     * = 0.
     */
    private int gravity = 0;
    private int indicatorCount = 0;
    private int currentIndex = 0;
    private int indicatorHeight;
    private int indicatorSpacing;
    private RectF rectF;
    private int radius;

    /**
     * Created on the constructing thread's Looper, so invalidate runs on that thread whichever
     * thread sent message 18.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 18:
                    invalidate();
                    break;
                default:
                    break;
            }
        }
    };


    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        // Without attributes the init colors remain and the bar width stays 0.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            indicatorColor = ta.getColor(R.styleable.IndicatorView_indicatorColor, Color.rgb(0, 0, 0));
            selectedColor = ta.getColor(R.styleable.IndicatorView_indicatorColorSelected, Color.rgb(0, 0, 0));
            // The attribute is read as a whole number of dp and stored in pixels.
            indicatorWidth = DensityUtil.dp2px(context, ta.getInt(R.styleable.IndicatorView_indicatorWidth, 0));
            gravity = ta.getInt(R.styleable.IndicatorView_gravity, 0);
            ta.recycle();
        }
    }


    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        indicatorColor = Color.rgb(0, 0, 0);
        selectedColor = Color.rgb(0, 0, 0);
        indicatorHeight = DensityUtil.dp2px(getContext(), 5);
        indicatorSpacing = DensityUtil.dp2px(getContext(), 10);
        radius = DensityUtil.dp2px(getContext(), 1);
        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float startX = 0;
        // For a count of 0 this is negative, but the early return below keeps it unused.
        int dataWidth = indicatorCount * indicatorWidth + (indicatorCount - 1) * indicatorSpacing;
        if (indicatorCount <= 1){
            return;
        }
        switch (gravity) {
            case 0:
                // Integer division. Example: width 300 and 3 bars of 10 px, 20 px apart, give
                // dataWidth 70, so startX = (300 - 70) / 2 = 115.
                startX = (width - dataWidth) / 2 + 0 * indicatorWidth;
                break;
            case 1:
                startX = 0 * indicatorWidth;
                break;
            case 2:
                // Right-aligned: with width 300 and 3 bars of 10 px, 20 px apart, startX is 230
                // and the third bar ends at 230 + 2 × 30 + 10 = 300.
                startX = (width - dataWidth) + 0 * indicatorWidth;
                break;
            default:
                break;
        }
        for (int i = 0; i < indicatorCount; i++) {
            // An index outside 0 to count - 1 leaves every bar unselected.
            if (i == currentIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(indicatorColor);
            }
            rectF.set(startX, 0, startX + (indicatorWidth), indicatorHeight);
            startX += (indicatorWidth + indicatorSpacing);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
    }

    /**
     * 设置指示器个数
     */
    public void setIndicatorCount(int indicatorCount) {
        // No redraw is requested here; the new count shows on the next draw.
        this.indicatorCount = indicatorCount;
    }

    /**
     * 设置指示器位置
     */
    public void setCurrentIndicator(int currentIndex) {
        this.currentIndex = currentIndex;
        handler.sendEmptyMessage(18);
    }
}
