// Stand-in for QMUI (com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan): an ImageSpan that can be
// centred on the text line (ALIGN_MIDDLE) and be given a width in multiples of the font size.
package com.qmuiteam.qmui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class QMUIAlignMiddleImageSpan extends ImageSpan {

    public static final int ALIGN_MIDDLE = -100;

    private final int mVerticalAlignment;
    private final float mFontWidthMultiple;

    public QMUIAlignMiddleImageSpan(Drawable d, int verticalAlignment) {
        this(d, verticalAlignment, 0f);
    }

    /**
     * @param fontWidthMultiple when above 0 the span takes this many times the font size in width,
     *                          with the image centred in it
     */
    public QMUIAlignMiddleImageSpan(Drawable d, int verticalAlignment, float fontWidthMultiple) {
        super(d.mutate(), verticalAlignment == ALIGN_MIDDLE ? ALIGN_BOTTOM : verticalAlignment);
        mVerticalAlignment = verticalAlignment;
        mFontWidthMultiple = fontWidthMultiple > 0 ? fontWidthMultiple : 0f;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mVerticalAlignment != ALIGN_MIDDLE) {
            return super.getSize(paint, text, start, end, fm);
        }
        Drawable d = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            fm.ascent = fontFm.ascent;
            fm.descent = fontFm.descent;
            fm.top = fontFm.top;
            fm.bottom = fontFm.bottom;
        }
        if (mFontWidthMultiple > 0) {
            return (int) (paint.measureText("子") * mFontWidthMultiple);
        }
        return d.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (mVerticalAlignment != ALIGN_MIDDLE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        float transX = x;
        if (mFontWidthMultiple > 0) {
            transX += (paint.measureText("子") * mFontWidthMultiple - d.getBounds().right) / 2;
        }
        canvas.translate(transX, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
