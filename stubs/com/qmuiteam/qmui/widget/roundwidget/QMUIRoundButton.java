// Stand-in for QMUI (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton): a button with a rounded
// background taken from its qmui_* attributes.
package com.qmuiteam.qmui.widget.roundwidget;

import unnamed.RoundDrawable;
import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUIButton;

public class QMUIRoundButton extends QMUIButton {

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(RoundDrawable.fromAttributes(context, attrs, defStyleAttr));
    }
}
