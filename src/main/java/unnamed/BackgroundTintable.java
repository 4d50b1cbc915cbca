package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Both getters may return null, and both setters accept null.
 */
public interface BackgroundTintable {

    @Nullable
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintList(@Nullable ColorStateList tint);

    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);
}
