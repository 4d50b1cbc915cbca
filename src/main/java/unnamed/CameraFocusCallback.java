/*
 * Forwards one camera auto-focus result to a Handler. setFocusHandler arms the callback with a
 * handler and a message code, and onAutoFocus posts the success flag, then disarms the callback
 * until it is armed again.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class CameraFocusCallback implements Camera.AutoFocusCallback {
    private static final String TAG = "oOOO\u042boOOO\u0490\u042b";

    private Handler focusHandler;
    private int focusMessageWhat;

    public void setFocusHandler(Handler focusHandler, int focusMessageWhat) {
        this.focusHandler = focusHandler;
        this.focusMessageWhat = focusMessageWhat;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (focusHandler != null) {
            // The success flag is boxed into a Boolean as the message's obj, with focusMessageWhat
            // as its what.
            Message message = focusHandler.obtainMessage(focusMessageWhat, success);
            // Deliver the focus result after 1500 ms; the handler is used only once.
            focusHandler.sendMessageDelayed(message, 1500);
            focusHandler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
