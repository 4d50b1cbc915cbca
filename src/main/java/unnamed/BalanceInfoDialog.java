/*
 * QMUI dialog builder whose content is an inflated layout instead of the builder's default
 * content, shown with a transparent style.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * Explains the balance shown on the mine page; the close button dismisses it.
 */
public class BalanceInfoDialog extends QMUIDialogBuilder<BalanceInfoDialog> {

    public BalanceInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        // Inflated without a parent, so the layout params of the layout's root are not applied
        // here.
        View root = LayoutInflater.from(context).inflate(R.layout.uc_dialog_balance_info, null);
        // The lambda captures the dialog being built, so the button closes exactly this instance.
        root.findViewById(R.id.ib_close).setOnClickListener(v -> dialog.dismiss());
        return root;
    }

    @Override
    public QMUIDialog create() {
        // Overrides the no-arg create, so every caller gets the TransparentDialog style.
        return create(R.style.TransparentDialog);
    }
}
