/*
 * Keeps a process-wide list of live activities, in the order they were added, so pages can be
 * looked up or finished by class. One shared instance holds the list, which is a plain ArrayList
 * with no locking.
 */
package com.welroria.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (each BaseActivity adds itself on create and removes itself on destroy).
 */
public class ActivityLifeHelper {
    private static final ActivityLifeHelper instance = new ActivityLifeHelper();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityLifeHelper getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isContainsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Compares exact classes, so an activity whose class extends cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity of this class.
     */
    public void removeAllActivity(Class<?> cls) {
        // Loops over a copy so the list can change while activities are being finished without
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Goes back to the activity of this class (the main page): finishes every other open one.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
