/*
 * Shared constant state for tinted drawables: it keeps the wrapped drawable's state, the tint list
 * and the tint mode, and builds a TintDrawable on Lollipop or later, or a TintDrawableCompat
 * before that. The copy constructor shares the original's references, and a null original leaves
 * the defaults.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class TintDrawableState extends Drawable.ConstantState {

    int changingConfigs;
    Drawable.ConstantState drawableState;
    ColorStateList tintList = null;
    PorterDuff.Mode tintMode = TintDrawableCompat.DEFAULT_TINT_MODE;

    TintDrawableState(TintDrawableState orig) {
        if (null != orig) {
            this.changingConfigs = orig.changingConfigs;

            this.drawableState = orig.drawableState;
            this.tintList = orig.tintList;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new TintDrawable(this, res);
        } else {
            return new TintDrawableCompat(this, res);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Combines its own change flags with those of the wrapped state, if any.
        return changingConfigs | (null != drawableState ? drawableState.getChangingConfigurations() : 0);
    }

    /**
     * False when no wrapped drawable state is held.
     */
    boolean hasState() {
        return null != drawableState;
    }
}
