package unnamed;

import android.content.res.Resources;
import android.view.View;

public abstract class AbstractThemeAttrHandler implements AttributeHandler {

    /**
     * Final, so subclasses only get the value already resolved against popupTheme.
     */
    @Override
    public final void applyAttr(AttributeSet2 attrs, View view, Resources.Theme popupTheme, String attrName, int attrValueResId) {
        applyValue(view, attrName, ThemeAttrs.resolveAttr(popupTheme, attrValueResId));
    }

    protected abstract void applyValue(View view, String attrName, int value);
}
