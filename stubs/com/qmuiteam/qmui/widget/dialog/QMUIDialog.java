// Stand-in for QMUI (com.qmuiteam.qmui.widget.dialog.QMUIDialog): an AppCompatDialog, with the
// message and custom-layout builders.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class QMUIDialog extends AppCompatDialog {

    public QMUIDialog(Context context) {
        // Style 0 lets AppCompatDialog fall back to the theme's dialog style, where QMUI passes
        // its own dialog style.
        this(context, 0);
    }

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    /** A dialog showing a text message above its actions. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            if (mMessage == null || mMessage.length() == 0) {
                return null;
            }
            TextView messageView = new TextView(context);
            messageView.setText(mMessage);
            return messageView;
        }
    }

    /** A dialog showing a given layout. */
    public static class CustomDialogBuilder extends QMUIDialogBuilder<CustomDialogBuilder> {
        private int mLayoutId;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setLayout(int layoutResId) {
            mLayoutId = layoutResId;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            return LayoutInflater.from(context).inflate(mLayoutId, parent, false);
        }
    }
}
