// Stand-in for QMUI (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout): a FrameLayout with
// a rounded background taken from its qmui_* attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import unnamed.RoundDrawable;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIRoundFrameLayout extends FrameLayout {

    public QMUIRoundFrameLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundDrawable.fromAttributes(context, attrs, defStyleAttr));
    }
}
