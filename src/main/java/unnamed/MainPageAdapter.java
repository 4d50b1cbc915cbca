/*
 * Handles the main page's tabs as fragments in one container view. The constructor first drops any
 * fragments the FragmentManager restored into that container. In the same transaction it adds
 * every given fragment hidden, then it shows the first one. After that, selectPage shows one
 * fragment and hides all the others. Every tab therefore stays added and keeps its state between
 * switches.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Switches the main page's tab fragments inside one container: all are added at once, in place of
 * the ones a recreated page restored there, and only the selected one is shown (the first at the
 * start).
 */
public class MainPageAdapter {

    private final FragmentManager fragmentManager;
    private final ArrayList<Fragment> fragments;

    public MainPageAdapter(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            // Without this, a recreated activity would stack the restored fragments under the new
            // ones in the same container.
            if (restored.getId() == containerViewId) {
                transaction.remove(restored);
            }
        }
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        selectPage(0);
    }

    public void selectPage(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
