/*
 * Each call handles one attribute of one view, so a view with several skin attributes gets one
 * call per attribute.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Applies one skin attribute (a theme attribute) to a view.
 */
public interface AttributeHandler {
    void applyAttr(SkinManager skinManager, View view, Resources.Theme theme, String attrName, int attrValueResId);
}
