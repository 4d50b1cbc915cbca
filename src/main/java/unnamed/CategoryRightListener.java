/*
 * A single callback that receives the catalog index and the change flag together.
 */
package unnamed;

/**
 * Told when the catalog at the top of the category list changes (position = catalog index).
 */
public interface CategoryRightListener {
    void onPositionChanged(int position, boolean change);
}
