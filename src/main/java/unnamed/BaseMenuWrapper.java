/*
 * Turns support menu items and submenus into platform-facing wrappers and caches each wrapper
 * under its original key. Callers go through wrapMenuItem and wrapSubMenu. removeGroup, removeItem
 * and clearCaches drop cached entries, so a later wrap call builds a fresh wrapper. The context
 * field is shared with every wrapper it creates.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Keeps one wrapper per SupportMenuItem or SupportSubMenu, so the same item always gets the same
 * wrapper; both maps are created on first use.
 */
abstract class BaseMenuWrapper {

    /**
     * Each new MenuItemWrapperICS and SubMenuWrapper gets this context.
     */
    final Context context;
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemMap;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuMap;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem key = (SupportMenuItem) item;

            if (this.menuItemMap == null) this.menuItemMap = new SimpleArrayMap<>();
            MenuItem wrapper = this.menuItemMap.get(item);

            if (wrapper == null) {
                wrapper = new MenuItemWrapperICS(this.context, key);
                this.menuItemMap.put(key, wrapper);
            }
            return wrapper;
        }
        // Items that are not a SupportMenuItem come back unwrapped and are not cached.
        return item;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu key = (SupportSubMenu) subMenu;

            if (this.subMenuMap == null) this.subMenuMap = new SimpleArrayMap<>();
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

    /**
     * Only the item cache is searched; cached submenu wrappers stay until clearCaches runs.
     */
    final void removeGroup(int groupId) {
        // A null map means no item was ever wrapped, so there is nothing to remove.
        if (this.menuItemMap == null) return;

        for (int i = 0; i < this.menuItemMap.size(); ++i) {
            if (this.menuItemMap.keyAt(i).getGroupId() == groupId) {
                // removeAt shifts later entries down one slot, so i is stepped back to recheck
                // that slot. Example: keys 0 and 1 both in the group; removing 0 moves the old key
                // 1 to slot 0, and i goes to -1 and then 0, so that key is still checked.
                this.menuItemMap.removeAt(i--);
            }
        }
    }

    final void removeItem(int id) {
        if (this.menuItemMap == null) return;

        for (int i = 0; i < this.menuItemMap.size(); ++i) {
            if (this.menuItemMap.keyAt(i).getItemId() == id) {
                this.menuItemMap.removeAt(i);
                // Stops at the first match, so if several cached items share an id, only the
                // earliest one in the map is removed.
                break;
            }
        }
    }
}
