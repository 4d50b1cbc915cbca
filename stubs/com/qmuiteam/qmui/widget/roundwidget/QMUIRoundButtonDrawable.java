// Stand-in for QMUI (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable): the rounded
// background of the QMUIRound* views, read from the QMUIRoundButton attributes (qmui_backgroundColor,
// qmui_borderColor, qmui_borderWidth, qmui_radius*, qmui_isRadiusAdjustBounds).
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.zalveren.cpx.R;

public class QMUIRoundButtonDrawable extends GradientDrawable {

    private boolean radiusAdjustBounds = true;

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        radiusAdjustBounds = isRadiusAdjustBounds;
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    public static QMUIRoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bgColor = a.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = a.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean adjustBounds = a.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int tl = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int tr = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bl = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int br = a.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        a.recycle();

        QMUIRoundButtonDrawable bg = new QMUIRoundButtonDrawable();
        bg.setColor(bgColor);
        bg.setStroke(borderWidth, borderColor);
        if (tl > 0 || tr > 0 || bl > 0 || br > 0) {
            bg.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
            adjustBounds = false;
        } else {
            bg.setCornerRadius(radius);
            if (radius > 0) {
                adjustBounds = false;
            }
        }
        bg.setIsRadiusAdjustBounds(adjustBounds);
        return bg;
    }
}
