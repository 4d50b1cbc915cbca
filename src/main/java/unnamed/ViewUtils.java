/*
 * Logs a warning under the tag ViewUtils naming the view's simple class name and the attribute;
 * nothing is applied.
 */
package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Skin attribute warnings: an attribute a view cannot take is logged, not applied.
 */
public class ViewUtils {

    public static void reportUnsupportedAttr(View view, String attrName) {
        Log.w("ViewUtils", view.getClass().getSimpleName() + " does not support attr " + attrName);
    }
}
