// Stand-in for QMUI (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout): a LinearLayout
// with a rounded background taken from its qmui_* attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import unnamed.RoundDrawable;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUIRoundLinearLayout extends LinearLayout {

    public QMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundDrawable.fromAttributes(context, attrs, defStyleAttr));
    }
}
