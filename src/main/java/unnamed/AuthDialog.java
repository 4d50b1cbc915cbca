/*
 * Builds a dialog whose content holds one auth button. Tapping the button starts a login for the
 * stored account. On success the optional listener is told and the dialog is dismissed; on failure
 * only a toast with the message appears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;

public class AuthDialog extends QMUIDialogBuilder<AuthDialog> {

    public interface AuthListener {
        void onAuth();
    }

    private AuthListener listener;
    private String       account;

    private Activity  activity;
    public AuthDialog(Context context) {
        super(context);
        // The cast needs the context to be an Activity; any other Context throws
        // ClassCastException when the builder is constructed.
        activity = (Activity) context;
    }

    public AuthDialog setAccount(String account){
        this.account=account;
        return this;
    }

    public AuthDialog setListener(AuthListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View      view = LayoutInflater.from(context).inflate(R.layout.alliance_dialog_auth, null);
        View      btn  = view.findViewById(R.id.btn_auth);
        btn.setOnClickListener(this::onAuthClick);
        return view;
    }

    private void onAuthClick(View view) {
        startAuth();
    }

    private void startAuth() {
        // The account and listener are read when the button is tapped, so the setters must run
        // before then. The activity is passed on to the login call.
        AuthHelper.getInstance().getHelper(account).login(new TaobaoAuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onAuth();
                }
                // mDialog is the dialog this builder created. Since dismissing happens only on
                // success, a failed login leaves the dialog open.
                mDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        },activity);
    }
}
