/*
 * The popup operations the forwarder needs, plus the list that receives the forwarded touches.
 */
package unnamed;

import android.widget.ListView;

/**
 * A popup that PopupTouchForwarder shows and feeds touches to.
 */
public interface PopupController {
    boolean isShowing();

    void show();

    void dismiss();

    ListView getContentView();
}
