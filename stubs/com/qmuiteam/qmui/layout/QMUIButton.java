// Stand-in for QMUI (com.qmuiteam.qmui.layout.QMUIButton): a Button (QMUI's radius/shadow/border
// layout features are not reproduced).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class QMUIButton extends AppCompatButton {

    public QMUIButton(Context context) {
        super(context);
    }

    public QMUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
