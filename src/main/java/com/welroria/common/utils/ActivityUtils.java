/*
 * Replaces a container's fragment in one transaction; commit() schedules it instead of running it
 * at once, and throws IllegalStateException once the activity's state has been saved.
 */
package com.welroria.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ActivityUtils {

    /**
     * Puts the fragment into the container, replacing what it held.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
