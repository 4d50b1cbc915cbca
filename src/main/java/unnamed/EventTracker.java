/*
 * Posts the bare Integer on the default bus, so subscribers take an Integer event and compare the
 * code.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an update-session command code (e.g. 103, 104 when the sessions are reset) on the app's
 * event bus.
 */
public class EventTracker {

    public static void post(int code) {
        EventBus.getDefault().post(code);
    }
}
