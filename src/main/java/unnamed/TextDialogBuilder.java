/*
 * QMUI dialog content with the copied text and two actions. Cancel closes the dialog; search
 * closes it and opens the search page with the text as its key.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * Clipboard prompt for text that is not a known goods link: shows the copied text and offers to
 * search the goods for it (the search page, "/alliance/activity/search" with key).
 */
public class TextDialogBuilder extends QMUIDialogBuilder<TextDialogBuilder> {

    private String content;

    public TextDialogBuilder(Context context) {
        super(context);
    }

    /**
     * This must be set before the dialog is created, because onCreateContent reads it at that
     * point.
     */
    public TextDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clip_text, null);
        ((TextView) view.findViewById(R.id.tv_clip_content)).setText(content);
        view.findViewById(R.id.tv_clip_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_clip_search).setOnClickListener(v -> {
            // The dialog is dismissed first, so it is gone before the search page opens.
            dialog.dismiss();
            RouterManager.getInstance().build("/alliance/activity/search").withString("key", content).navigation();
        });
        return view;
    }
}
