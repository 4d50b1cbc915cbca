/*
 * Applies the theme through Dialog and sets the layout at construction, so findViewById works
 * immediately afterwards.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The update dialog: a plain dialog of the given theme showing the given layout.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
