package unnamed;

/**
 * Kind of list item a {@link ListItemFactory} makes.
 */
public interface ItemType {
}
