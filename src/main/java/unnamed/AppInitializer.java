/*
 * Builder-style singleton for start-up work. The with* methods and register change state on the
 * one shared instance, build returns that same instance, and start runs the queue. Configuration
 * must come before start, because context, flag and interval are read only while the tasks run.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's start-up tasks once, in the order they were registered, on the calling thread.
 * With the flag set, a task that takes longer than the interval (ms) is logged.
 */
public class AppInitializer {

    /**
     * One start-up step.
     */
    public interface Task {
        void init(Context context);
    }

    private static final AppInitializer INSTANCE = new AppInitializer();

    /**
     * Passed to every task; it stays null if withContext was never called.
     */
    private Context context;
    private boolean flag;
    /**
     * Threshold in ms. With the flag on and the default of 0, any task that takes at least 1 ms is
     * logged.
     */
    private long interval;
    private final List<Task> tasks = new ArrayList<>();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public AppInitializer withContext(Context context) {
        this.context = context;
        return this;
    }

    public AppInitializer withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public AppInitializer withInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AppInitializer register(Task task) {
        tasks.add(task);
        return this;
    }

    /**
     * Returns the same instance; nothing is validated or copied.
     */
    public AppInitializer build() {
        return this;
    }

    /**
     * Runs every registered task, then forgets them, so a second start runs only tasks registered
     * again.
     */
    public void start() {
        for (Task task : tasks) {
            long begin = System.currentTimeMillis();
            task.init(context);
            long cost = System.currentTimeMillis() - begin;
            // The check is strictly greater: with interval 50, a task taking 80 ms is logged, and
            // one taking exactly 50 ms is not.
            if (flag && cost > interval) {
                Logger.w("start-up task " + task.getClass().getSimpleName() + " took " + cost + " ms");
            }
        }
        tasks.clear();
    }
}
