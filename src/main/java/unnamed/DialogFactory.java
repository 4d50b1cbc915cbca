/*
 * Creates a themed Dialog from DialogOptions, then applies gravity and options in a separate
 * configuration call.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {

    Dialog createDialog(Context context, int theme, DialogOptions bounds);

    void configureDialog(Dialog dialog, int gravity, DialogOptions bounds);
}
