/*
 * Abstract RecyclerView holder that separates the one-time lookup of child views from filling in
 * data on each bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one PageMenuLayout item: bindViews runs once when the holder is created, convert on
 * every bind with the item and its position in the page.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Subclasses can find and keep their child views here, so convert does not have to search
     * again.
     */
    public abstract void bindViews(View itemView);

    /**
     * Receives the holder itself as well as the item.
     */
    public abstract void convert(RecyclerView.ViewHolder holder, T item, int position);
}
