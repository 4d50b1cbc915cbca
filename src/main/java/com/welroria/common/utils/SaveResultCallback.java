/*
 * Reports a save outcome: success with a Uri or string, or failure.
 */
package com.welroria.common.utils;

import android.net.Uri;

public interface SaveResultCallback {
    void onSavedSuccess(Uri url);

    void onSavedSuccess(String url);

    void onSavedFailed();
}
