package unnamed;

/**
 * Holder of one list item's views, as made and recycled by a {@link ListItemFactory}.
 */
public interface ViewHolder {
}
