/*
 * The adapter reports positions in its own row list, with titles and spacers counted.
 */
package unnamed;

/**
 * A click on a row of the category list: viewId is the id of the clicked view.
 */
public interface CategoryItemClickListener {
    void onItemClick(int viewId, int position);
}
