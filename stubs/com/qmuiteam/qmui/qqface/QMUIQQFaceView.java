// Stand-in for QMUI (com.qmuiteam.qmui.qqface.QMUIQQFaceView): here a TextView that keeps the colour
// of its "more" action.
package com.qmuiteam.qmui.qqface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QMUIQQFaceView extends AppCompatTextView {

    private ColorStateList moreActionColor;

    public QMUIQQFaceView(Context context) {
        super(context);
    }

    public QMUIQQFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIQQFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoreActionColor(ColorStateList color) {
        // Stored but never drawn; QMUIQQFaceView paints its more-action text in this colour.
        moreActionColor = color;
        invalidate();
    }
}
