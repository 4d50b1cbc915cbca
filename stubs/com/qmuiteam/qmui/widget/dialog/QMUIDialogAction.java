// Stand-in for QMUI (com.qmuiteam.qmui.widget.dialog.QMUIDialogAction): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.view.View;

import com.qmuiteam.qmui.layout.QMUIButton;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence str;
    private final ActionListener listener;

    public QMUIDialogAction(CharSequence str, ActionListener listener) {
        this.str = str;
        this.listener = listener;
    }

    /** The action's button; a tap calls the listener with the dialog and this action's index. */
    public View buildActionView(final QMUIDialog dialog, final int index) {
        // A plain button with text only; QMUI styles its action buttons, for example as positive
        // or negative.
        QMUIButton button = new QMUIButton(dialog.getContext());
        button.setText(str);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, index);
            }
        });
        return button;
    }
}
