/*
 * Callback that receives an ImageView together with a scale and a rotation value.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onImageScale(ImageView imageView, float scale, float rotate);
}
