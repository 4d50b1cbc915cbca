/*
 * Renders views into bitmaps of a chosen size.
 */
package com.welroria.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {

    /**
     * Draws a view that is not on screen (e.g. a freshly inflated poster) into a width x height
     * bitmap: it is measured to exactly that size and laid out first.
     */
    public static Bitmap createViewBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Laid out at the origin so the view draws from the bitmap's top-left corner.
        view.layout(0, 0, width, height);
        // Four bytes per pixel: a 1080 x 1920 bitmap takes about 8 MB, and the caller owns it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
