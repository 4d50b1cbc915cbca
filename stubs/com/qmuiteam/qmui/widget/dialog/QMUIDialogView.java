// Stand-in for QMUI (com.qmuiteam.qmui.widget.dialog.QMUIDialogView): the vertical root of a
// QMUIDialog (title, content, actions).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class QMUIDialogView extends QMUILinearLayout {

    public QMUIDialogView(Context context) {
        this(context, null);
    }

    public QMUIDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
