/*
 * Lets subclasses apply a color skin attribute: applyAttr resolves the resource id into a
 * ColorStateList for the view's context and theme, then hands it to applyColor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

public abstract class ColorAttributeHandler implements AttributeHandler {

    @Override
    public final void applyAttr(SkinManager skinManager, View view, Resources.Theme theme, String name, int resId) {
        applyColor(view, name, ThemeAttrs.getColorStateList(view.getContext(), theme, resId));
    }

    protected abstract void applyColor(View view, String name, ColorStateList colorStateList);
}
