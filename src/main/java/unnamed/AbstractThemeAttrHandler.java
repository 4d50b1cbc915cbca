package unnamed;

import android.content.res.Resources;
import android.view.View;

public abstract class AbstractThemeAttrHandler implements AttributeHandler {

    /**
     * Final, so subclasses only get the value already resolved against the given theme.
     */
    @Override
    public final void applyAttr(SkinManager skinManager, View view, Resources.Theme theme, String attrName, int attrValueResId) {
        applyValue(view, attrName, ThemeAttrs.resolveAttr(theme, attrValueResId));
    }

    protected abstract void applyValue(View view, String attrName, int value);
}
