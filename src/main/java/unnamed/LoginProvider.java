/*
 * A start-up task that does no work, because init leaves the context unused. Where it runs in the
 * start-up order has no effect.
 */
package unnamed;

import android.content.Context;

/**
 * Start-up step of the login state. UserManager reads the stored user and token from MMKV whenever
 * it is asked, so there is nothing to restore at start.
 */
public class LoginProvider implements AppInitializer.Task {

    @Override
    public void init(Context context) {
    }
}
