/*
 * Collects its settings through chained setters. start then builds the dialog, wires click
 * handlers to the commit and cancel views if they are present, registers the session in the app's
 * session store and shows the dialog. The dialog field is set only by start, so close before start
 * does nothing and download depends on start having run. Settings changed after start still take
 * effect, because the handlers read the fields at click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * One app update: start() shows the dialog of the session's creator. Its cancel view closes it and
 * tells the cancel listener; its commit view starts the download of the options' URL and closes a
 * dialog that does not force the update. The download itself is a stand-in: this build has no
 * downloader, so the request is only logged.
 */
public class UpdateSession {

    private final DialogOptions options;
    private DialogCreator dialogCreator;
    private boolean showNotification;
    private boolean forceUpdate;
    private UpdateCancelListener cancelListener;
    private Dialog dialog;

    /**
     * @param request the version request of the session; null when the app checked the version
     *                itself
     */
    public UpdateSession(Object request, DialogOptions options) {
        this.options = options;
    }

    public UpdateSession setDialogCreator(DialogCreator dialogCreator) {
        this.dialogCreator = dialogCreator;
        return this;
    }

    public UpdateSession setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateSession setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public UpdateSession setCancelListener(UpdateCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public void start(Context context) {
        // dialogCreator must be set before start. The creator decides the layout, so either view
        // may be absent, and an absent view is simply not wired.
        dialog = dialogCreator.createDialog(context, options);
        View commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        if (commit != null) {
            commit.setOnClickListener(v -> download());
        }
        View cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        // The session is registered before show so that a reset of all sessions can reach it
        // through close.
        AppComponent.getInstance().getSessionStore().add(this);
        dialog.show();
    }

    private void download() {
        Logger.i("update download " + options.getUrl() + (showNotification ? " (with notification)" : ""));
        // A forced update keeps the dialog open after commit, so commit never closes it.
        if (!forceUpdate) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the session's dialog (used when all sessions are reset).
     */
    void close() {
        // isShowing guards against dismissing twice, for example after the cancel view has already
        // closed the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
