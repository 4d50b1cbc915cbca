/*
 * QMUI dialog content that shows the commission text inside a formatted string resource. It blocks
 * back presses and outside taps, so only code can close it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * "Going to Taobao" dialog shown while the goods link is fetched, with the commission the user
 * earns. It cannot be cancelled; the page closes it.
 */
public class TransitionDialogBuilder extends QMUIDialogBuilder<TransitionDialogBuilder> {
    private String commissionText;

    public TransitionDialogBuilder(Activity activity) {
        super(activity);
    }

    public TransitionDialogBuilder setCommissionText(String commissionText) {
        this.commissionText = commissionText;
        return this;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        // Both flags are set, so neither the back key nor a tap outside cancels the wait.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.alliance_dialog_transition, null);
        TextView commission = view.findViewById(R.id.tv_commission);
        // commissionText fills the placeholder of the string resource, so it must be set before
        // the dialog is created.
        commission.setText(context.getString(R.string.transition_commission, commissionText));
        return view;
    }
}
