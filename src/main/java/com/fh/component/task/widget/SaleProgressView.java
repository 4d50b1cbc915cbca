/*
 * Draws a horizontal progress bar: a rounded background track, a rounded foreground filled to the
 * ratio progressCount/totalCount, and a thumb bitmap placed at the same ratio.
 * setTotalAndCurrentCount stores the target in mPendingValue and records a start time, duration
 * and distance. Each onDraw then moves progressCount linearly toward that target and asks for
 * another frame until the duration has passed. Drawing relies on onSizeChanged having built
 * bgRectF and the bar's vertical bounds.
 */
package com.fh.component.task.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fh.component.task.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import androidx.core.view.ViewCompat;

public class SaleProgressView extends View {
    /**
     * Time in ms to cross the whole range; setTotalAndCurrentCount scales it by the share of
     * totalCount being crossed.
     */
    public final static int TOTAL_DURATION = 1000;
    /**
     * Marks that no animation is running; onDraw resets mPendingValue to it once the target is
     * reached.
     */
    public final static int PENDING_VALUE_NOT_SET = -1;

    /**
     * Vertical bounds of the bar in px, centred in the view and progressHeight apart; set in
     * onSizeChanged and used by both the background and foreground rects.
     */
    private int progTop;
    private int progBottom;

    /**
     * 默认值是 5dp
     */
    private float progressHeight;

    //进度条颜色 默认 #FF3C32
    private int progressColor;
    //背景色 默认 #FF3C32
    private int backgroundColor;

    private int thumbBitmapResId;

    private Bitmap thumbBitmap;

    /**
     * Starts from the radius attribute, but onSizeChanged replaces it with half the view height.
     */
    private float radius;

    private Paint progressPaint;
    private Paint bgPaint;

    private RectF bgRectF;

    private int width;
    private int height;

    //绘制中心点左上右下
    private float baseLineY;
    //当前处于总数的进度
    private int progressCount;
    //总数进度
    private int totalCount;
    //当前进度
    private int currentCount;
    //进度与滑块图宽度之间的间距
    private int bitmapWidth;
    //进度比例
    private float scale;

    //动画总时长
    private int mAnimationDuration;
    private long mAnimationStartTime;
    private int mAnimationDistance;

    /**
     * The field starts at 0, not the sentinel, so the first onDraw sees a finished zero-length
     * animation and sets progressCount to 0.
     */
    private int mPendingValue;

    public SaleProgressView(Context context) {
        this(context, null);
        initPaint();
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before initPaint, because the paints and the thumb bitmap are built from the
        // colours and resource id read here.
        initAttrs(context, attrs);
        //初始化画笔等
        initPaint();

    }

    
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);

        progressColor = attributes.getColor(R.styleable.SaleProgressView_progressColor, 0xFFFF3C32);
        backgroundColor = attributes.getColor(R.styleable.SaleProgressView_backgroundColor, 0xFFFF3C32);
        radius = attributes.getDimension(R.styleable.SaleProgressView_radius, dp2px(5));
        progressHeight = attributes.getDimension(R.styleable.SaleProgressView_progHeight, dp2px(5));
        thumbBitmapResId = attributes.getResourceId(R.styleable.SaleProgressView_thumb, R.drawable.progress_thumb);
        // After recycle the TypedArray must not be read again.
        attributes.recycle();
    }

    private void initPaint() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(backgroundColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);

        thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbBitmapResId);
        // Extra px added to the foreground's right edge in drawFg.
        bitmapWidth = dp2px(1);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: height 41 and progressHeight 10 give radius 20.5, centerY 20 (integer
        // division), progTop 15 and progBottom 25.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // 半径 = 普通模式的高度的一半
        // 这里的高度是指背景的高度
        radius = height / 2F;
        // 基线
        float centerY = height / 2;
        // 求出顶部和底部的坐标
        progTop = (int) (centerY - progressHeight / 2F);
        progBottom = (int) (centerY + progressHeight / 2F);

        // Rebuilt on every size change, so the background follows the new width.
        bgRectF = new RectF(0, progTop, width, progBottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: total 100, moving from 0 to 50, gives duration 500 and distance 50. At 200 ms,
        // progressCount = 50 - 0.8*50 = 10. At 500 ms or later it snaps to 50 and clears the
        // target.
        if (mPendingValue != PENDING_VALUE_NOT_SET) {
            long totalTime = System.currentTimeMillis() - mAnimationStartTime;
            if (totalTime >= mAnimationDuration) {
                progressCount = mPendingValue;
                mPendingValue = PENDING_VALUE_NOT_SET;
            } else {
                progressCount = (int) ((mPendingValue) - (1 - ((float) totalTime / (float) mAnimationDuration)) * mAnimationDistance);
                // Without this the bar would stop part-way until something else invalidates the
                // view.
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        // Guards the division below; with no total the bar is drawn empty.
        if (totalCount == 0) {
            scale = 0;
        } else {
            // Rounds the ratio to two decimals, so 1/3 becomes 0.33. The point is fixed, whatever the
            // device locale, so that parseFloat reads it back.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String rounded = decimalFormat.format((float) progressCount / (float) totalCount);
            //求出比例
            scale = Float.parseFloat(rounded);
        }

        // Order sets the stacking: the track first, then the fill over it, then the thumb on top.
        drawBg(canvas);
        drawFg(canvas);
        drawThumb(canvas);
    }

    /**
     * 绘制拖动球
     */
    private void drawThumb(final Canvas canvas) {
        if (thumbBitmap != null) {
            // x = (width - thumbWidth) * scale keeps the thumb inside the view, so at scale 1 its
            // right edge meets the view's edge. It is drawn from y 0, not centred on the bar.
            canvas.drawBitmap(thumbBitmap, (width - thumbBitmap.getWidth()) * scale, 0, progressPaint);
        }
    }

    /**
     * 绘制背景
     */
    private void drawBg(final Canvas canvas) {
        canvas.drawRoundRect(bgRectF, radius, radius, bgPaint);
    }

    /**
     * 绘制进度
     */
    private void drawFg(final Canvas canvas) {

        // Skipped at zero so the bitmapWidth extra does not paint a sliver.
        if (scale == 0) return;
        // Example: width 300, scale 0.33 and bitmapWidth 3 give a right edge of 99 + 3 = 102.
        RectF fgRectF = new RectF(0, progTop, scale * width + bitmapWidth, progBottom);
        canvas.drawRoundRect(fgRectF, radius, radius, progressPaint);
    }

    private int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 5dp at density 2.75 gives 14.25, which becomes 14.
        return (int) (dpValue * scale + 0.5F);
    }

    private int sp2px(float spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5F);
    }

    /**
     * Only the upper bound is clamped. The animation starts from the current progressCount, even
     * mid-animation. Example: at 80 with total 100, a new target of 20 gives duration
     * |60*1000/100| = 600 ms and distance -60.
     */
    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        if (currentCount > totalCount) {
            currentCount = totalCount;
        }
        this.currentCount = currentCount;
        mAnimationDuration = Math.abs((int) ((float) ((progressCount - currentCount) * TOTAL_DURATION) / totalCount));
        mAnimationStartTime = System.currentTimeMillis();
        mAnimationDistance = currentCount - progressCount;

        mPendingValue = currentCount;
        // Starts the onDraw loop that plays the animation.
        invalidate();
    }

}
