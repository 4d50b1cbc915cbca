package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Keeps one wrapper per MenuItemKey or SubMenuKey, so the same item always gets the same wrapper;
 * both maps are created on first use.
 */
abstract class BaseMenuWrapper {

    final Context context;
    private ItemMap<MenuItemKey, MenuItem> menuItemMap;
    private ItemMap<SubMenuKey, SubMenu> subMenuMap;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof MenuItemKey) {
            MenuItemKey key = (MenuItemKey) item;

            if (this.menuItemMap == null) this.menuItemMap = new ItemMap<>();
            MenuItem wrapper = this.menuItemMap.get(item);

            if (wrapper == null) {
                wrapper = new MenuItemWrapper(this.context, key);
                this.menuItemMap.put(key, wrapper);
            }
            return wrapper;
        }
        // Items that are not a MenuItemKey come back unwrapped and are not cached.
        return item;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SubMenuKey) {
            SubMenuKey key = (SubMenuKey) subMenu;

            if (this.subMenuMap == null) this.subMenuMap = new ItemMap<>();
            SubMenu wrapper = this.subMenuMap.get(key);

            if (wrapper == null) {
                wrapper = new SubMenuWrapper(this.context, key);
                this.subMenuMap.put(key, wrapper);
            }
            return wrapper;
        }
        return subMenu;
    }

    final void clearCaches() {
        if (this.menuItemMap != null) this.menuItemMap.clear();
        if (this.subMenuMap != null) this.subMenuMap.clear();
    }

    final void removeGroup(int groupId) {
        if (this.menuItemMap == null) return;

        for (int i = 0; i < this.menuItemMap.size(); ++i) {
            if (this.menuItemMap.keyAt(i).getGroupId() == groupId) {
                // i-- checks this index again, because the following entries shift down by one
                // after removal.
                this.menuItemMap.removeAt(i--);
            }
        }
    }

    final void removeItem(int id) {
        if (this.menuItemMap == null) return;

        for (int i = 0; i < this.menuItemMap.size(); ++i) {
            if (this.menuItemMap.keyAt(i).getItemId() == id) {
                this.menuItemMap.removeAt(i);
                // Only the first entry with this id is removed.
                break;
            }
        }
    }
}
