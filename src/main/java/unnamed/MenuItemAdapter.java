/*
 * Feeds a list view from an AppCompat MenuBuilder, showing either its non-action items or its
 * visible items, while hiding the one item the menu reports as expanded. updateExpandedIndex finds
 * that item's position and must run again whenever the menu changes, which notifyDataSetChanged
 * does before telling observers. getCount and getItem then shift positions past the hidden slot.
 * getView reuses or inflates rows, which must be ListMenuItemView instances, and marks a group
 * divider where an item's group differs from the one above it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {

    MenuBuilder menuBuilder;
    private final boolean showNonActionItems;
    private final int itemLayoutRes;
    private final LayoutInflater inflater;
    /**
     * -1 means no item is hidden; otherwise it is the index of the expanded item within the
     * non-action list.
     */
    private int expandedIndex = -1;
    /**
     * Only getView reads this; when true each row it binds is told to show its icon.
     */
    private boolean forceShowIcon;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater,
                           boolean showNonActionItems, int itemLayoutRes) {
        this.showNonActionItems = showNonActionItems;
        this.inflater = inflater;
        this.menuBuilder = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateExpandedIndex();
    }

    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
    }

    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items = showNonActionItems ?
                menuBuilder.getNonActionItems() : menuBuilder.getVisibleItems();
        if (expandedIndex < 0) {
            return items.size();
        }
        // One row fewer, because the expanded item is skipped.
        return items.size() - 1;
    }

    public MenuBuilder getMenuBuilder() {
        return menuBuilder;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items = showNonActionItems ?
                menuBuilder.getNonActionItems() : menuBuilder.getVisibleItems();
        // Example: with expandedIndex 2, positions 0 and 1 map to items 0 and 1, position 2 maps
        // to item 3, so item 2 never appears.
        if (expandedIndex >= 0 && position >= expandedIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params while the list view adds the row itself.
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }
        int currGroupId = getItem(position).getGroupId();
        // The first row compares with its own group, so it never gets a divider.
        int prevGroupId = position - 1 >= 0 ? getItem(position - 1).getGroupId() : currGroupId;
        ((ListMenuItemView) convertView).setGroupDividerEnabled(menuBuilder.isGroupDividerEnabled()
                && currGroupId != prevGroupId);
        final MenuView.ItemView itemView = (MenuView.ItemView) convertView;
        if (forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return convertView;
    }

    void updateExpandedIndex() {
        final MenuItemImpl expandedItem = menuBuilder.getExpandedItem();
        if (expandedItem != null) {
            final ArrayList<MenuItemImpl> items = menuBuilder.getNonActionItems();
            final int count = items.size();
            for (int i = 0; i < count; i++) {
                final MenuItemImpl item = items.get(i);
                // Matches by identity, not equals, so only the exact expanded instance is found.
                if (item == expandedItem) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        // Reached when there is no expanded item or it is not in the non-action list.
        expandedIndex = -1;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed before super so observers that re-query getCount and getItem see the new
        // hidden slot.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
