/*
 * ListView base for popup lists. Each subclass decides in dispatchTouch how forwarded events move
 * the selection and when forwarding stops. The constructor only passes the context on.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The list inside a popup that takes touch events forwarded from the view that opened it.
 */
public abstract class PopupView extends ListView {

    public PopupView(Context context) {
        super(context);
    }

    /**
     * Handles one forwarded event of the pointer activePointerId; false ends the forwarding.
     */
    public abstract boolean dispatchTouch(MotionEvent event, int activePointerId);
}
