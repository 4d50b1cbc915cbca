// Stand-in for QMUI (com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder): builds a QMUIDialog from the
// subclass's content (onCreateContent) and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    private final Context mContext;
    protected QMUIDialog mDialog;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence str, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(str, listener));
        return (T) this;
    }

    public QMUIDialog create() {
        return create(0);
    }

    public QMUIDialog create(int style) {
        mDialog = new QMUIDialog(mContext, style);
        Context dialogContext = mDialog.getContext();
        // No title row is built in this stub; QMUI's builder places a title above the content.
        QMUIDialogView dialogView = new QMUIDialogView(dialogContext);
        View content = onCreateContent(mDialog, dialogView, dialogContext);
        if (content != null) {
            dialogView.addView(content);
        }
        if (!mActions.isEmpty()) {
            LinearLayout actionBar = new LinearLayout(dialogContext);
            actionBar.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < mActions.size(); i++) {
                actionBar.addView(mActions.get(i).buildActionView(mDialog, i),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            dialogView.addView(actionBar);
        }
        mDialog.setContentView(dialogView);
        return mDialog;
    }

    protected abstract View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context);
}
