/*
 * Static helpers that resolve a theme attribute, following references, to either a raw value or a
 * ColorStateList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads theme attributes.
 */
public class ThemeAttrs {

    /**
     * The attribute's value under the theme (a colour or a resource id), 0 when unset.
     */
    public static int resolveAttr(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A result that is still a reference, such as a drawable, gives its resource id. Anything
        // else gives the raw data, such as 0xFFFF0000 for a red colour. A set value of 0 looks the
        // same as an unset one.
        return value.type == TypedValue.TYPE_REFERENCE ? value.resourceId : value.data;
    }

    /**
     * The attribute as a colour list under the theme, null when unset.
     */
    public static ColorStateList getColorStateList(Context context, Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // A literal colour becomes a one-state list; otherwise the resource id is loaded as a
            // colour list, such as a selector.
            return ColorStateList.valueOf(value.data);
        }
        return ContextCompat.getColorStateList(context, value.resourceId);
    }
}
