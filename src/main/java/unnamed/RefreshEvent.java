/*
 * Immutable carrier of a tab index. The constructor does not check the index, and the receiver
 * decides what to do with it.
 */
package unnamed;

/**
 * Bus event asking the main page to switch to a tab (0 home, 1 privilege, 2 task, 3 promote,
 * 4 mine).
 */
public class RefreshEvent {

    private final int tabIndex;

    public RefreshEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
