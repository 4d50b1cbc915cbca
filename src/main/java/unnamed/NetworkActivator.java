/*
 * A start-up task whose init is empty. It prepares nothing, and its place in the start-up order
 * changes nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Start-up step of the network layer. The HTTP client is built on first use
 * (RetrofitCreateHelper, from NetworkConfig), so there is nothing to prepare at start.
 */
public class NetworkActivator implements AppInitializer.Task {

    @Override
    public void init(Context context) {
    }
}
