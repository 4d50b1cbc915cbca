/*
 * Gradient drawable whose fill and border colours can come from ColorStateLists, with an option to
 * round its corners to half its shorter side. On API 21 and above the lists go straight to the
 * platform setters. Below that, the fill list is kept in a field. onStateChange then picks a
 * concrete colour for every field-held list each time the state changes. fromAttributes reads
 * styled attributes and chooses one corner mode: per-corner radii, one fixed radius, or automatic
 * rounding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

public class RoundDrawable extends GradientDrawable {

    /**
     * <p>
     * If false: no special behavior
     * </p>
     * <p>
     * If true: set Radius to the min(bounds.width(), bounds.height())/2 in {@link
     * #onBoundsChange(Rect)}, make your drawable a circle change bounds according to your parent container.
     * </p>
     */
    private boolean radiusAdjustBounds = true;

    /**
     * Kept so that setStrokeColor can reapply the current width when only the colour changes.
     */
    private int strokeWidth = 0;
    private ColorStateList solidColor, strokeColor;

    public void setSolidColor(ColorStateList solidColor) {
        if (isAtLeastLollipop()) {
            super.setColor(solidColor);
        } else {
            this.solidColor = solidColor;
            // A null list, or a list with no entry matching the current state, falls back to
            // transparent.
            setColor(solidColor != null ? solidColor.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public void setStrokeData(int strokeWidth, ColorStateList strokeColor) {
        this.strokeWidth = strokeWidth;
        // Both values are stored on every API level, so onStateChange re-resolves the stroke from
        // this list even when the platform list setter was used.
        this.strokeColor = strokeColor;
        if (isAtLeastLollipop()) {
            super.setStroke(strokeWidth, strokeColor);
        } else {
            setStroke(strokeWidth, strokeColor != null ? strokeColor.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        setStrokeData(strokeWidth, strokeColor);
    }

    private boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // The result tells the framework whether to redraw; it becomes true whenever a stored list
        // was re-resolved.
        boolean ret = super.onStateChange(stateSet);
        if (solidColor != null) {
            setColor(solidColor.getColorForState(stateSet, Color.TRANSPARENT));
            ret = true;
        }
        if (strokeColor != null) {
            int color = strokeColor.getColorForState(stateSet, Color.TRANSPARENT);
            setStroke(strokeWidth, color);
            ret = true;
        }
        return ret;
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful makes the host view forward press and other state changes, which is
        // what drives onStateChange.
        return (solidColor != null && solidColor.isStateful())
                || (strokeColor != null && strokeColor.isStateful())
                || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer division rounds down: bounds of 100 by 41 give min 41, so the radius is 20.
            // This replaces any radius or radii set earlier.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    public static RoundDrawable fromAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The TypedArray must be recycled once all values are read, which happens before the
        // drawable is built.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyle, 0);
        ColorStateList bgColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        // This attribute defaults to false, unlike the field, which starts true on a plain new
        // RoundDrawable.
        boolean radiusAdjustBounds = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int roundRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int tl = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int tr = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bl = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int br = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        typedArray.recycle();

        RoundDrawable drawable = new RoundDrawable();
        drawable.setSolidColor(bgColor);
        drawable.setStrokeData(borderWidth, borderColor);

        // The array holds x and y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so br goes before bl. Any positive corner wins over qmui_radius and turns
        // automatic rounding off. Example: tl 8 and the rest 0 round only the top-left corner by
        // 8.
        if (tl > 0 || tr > 0 || bl > 0 || br > 0) {
            float[] radii = new float[8];
            radii[0] = radii[1] = tl;
            radii[2] = radii[3] = tr;
            radii[4] = radii[5] = br;
            radii[6] = radii[7] = bl;
            drawable.setCornerRadii(radii);
            radiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(roundRadius);
            // A positive fixed radius turns off automatic rounding. A radius of 0 keeps whatever
            // the attribute asked for.
            if (roundRadius > 0) {
                radiusAdjustBounds = false;
            }
        }
        drawable.setRadiusAdjustBounds(radiusAdjustBounds);
        return drawable;
    }
}
