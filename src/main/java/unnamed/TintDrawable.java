/*
 * Adds nothing to TintDrawableCompat, so construction and constant state work exactly as there.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The Lollipop-and-later form of {@link TintDrawableCompat}, where the platform tints the wrapped
 * drawable itself.
 */
class TintDrawable extends TintDrawableCompat {

    TintDrawable(TintDrawableState state, Resources res) {
        super(state, res);
    }
}
