/*
 * Applies a color attribute to a QMUIQQFaceView as its more-action color; for any other view type,
 * the attribute is reported as unsupported instead.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class QQFaceColorHandler extends ColorAttributeHandler {
    @Override
    protected void applyColor(View view, String attrName, ColorStateList color) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionColor(color);
        } else {
            ViewUtils.reportUnsupportedAttr(view, attrName);
        }
    }
}
