/*
 * Single-method callback that hands one RectF to its implementer.
 */
package unnamed;

import android.graphics.RectF;

public interface RectCallback {
    void onRectUpdate(RectF rectF);
}
