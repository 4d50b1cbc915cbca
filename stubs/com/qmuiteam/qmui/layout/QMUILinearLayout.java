// Stand-in for QMUI (com.qmuiteam.qmui.layout.QMUILinearLayout): a LinearLayout (QMUI's
// radius/shadow/border layout features are not reproduced).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUILinearLayout extends LinearLayout {

    public QMUILinearLayout(Context context) {
        super(context);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
