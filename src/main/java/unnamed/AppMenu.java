/*
 * Marker interface that adds nothing to the Android Menu contract it extends.
 */
package unnamed;

import android.view.Menu;

public interface AppMenu extends Menu {

}
