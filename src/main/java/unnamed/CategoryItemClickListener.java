package unnamed;

/**
 * A click on a row of the category list: view is the clicked view's id.
 */
public interface CategoryItemClickListener {
    void onItemClick(int view, int position);
}
