/*
 * Abstract contract with three hooks: compute an item id, supply titles and recycle a view holder.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ListItemFactory {

	public abstract long getItemId(ViewGroup parent, ItemType itemType, ViewHolder convertHolder, ViewHolder original);

	public abstract String[] getTitles();

	public abstract void recycle(ViewHolder holder);

}
