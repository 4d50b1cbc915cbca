/*
 * Single-method factory: the context and the session's DialogOptions go in, and a Dialog comes
 * out.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Builds the app's own update dialog for a session. Its commit view
 * (versionchecklib_version_dialog_commit) starts the update, its cancel view
 * (versionchecklib_version_dialog_cancel) closes it.
 */
public interface DialogCreator {

    Dialog createDialog(Context context, DialogOptions options);
}
