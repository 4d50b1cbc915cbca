/*
 * Supplies the item layout id and the holder that wraps each inflated item view.
 */
package unnamed;

import android.view.View;

/**
 * Tells PageMenuLayout how to build its menu items: the item layout and the holder for it.
 */
public interface PageMenuAdapter {
    int getItemLayoutId();

    BaseHolder createViewHolder(View itemView);
}
