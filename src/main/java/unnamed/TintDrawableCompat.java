/*
 * Drawable wrapper built from a shared TintDrawableState. Each instance gets its own new copy of
 * the state's drawable, tinted with the state's list and mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable rebuilt from a {@link TintDrawableState}: a new copy of the wrapped drawable with the
 * state's tint list and mode applied. Used before Lollipop.
 */
class TintDrawableCompat extends DrawableWrapper {

    /**
     * SRC_IN keeps the drawable's shape and alpha and replaces its colour with the tint.
     */
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private final TintDrawableState state;

    TintDrawableCompat(TintDrawableState state, Resources res) {
        // Without a drawable state the wrapper holds nothing, and tinting is skipped.
        super(state.hasState() ? state.drawableState.newDrawable(res) : null);
        this.state = state;
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            DrawableCompat.setTintList(wrapped, state.tintList);
            DrawableCompat.setTintMode(wrapped, state.tintMode);
        }
    }

    @Override
    public ConstantState getConstantState() {
        // Returning the shared state lets the framework create further copies that are tinted the
        // same way.
        return state;
    }
}
