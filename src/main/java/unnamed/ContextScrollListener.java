/*
 * Every scroll event first updates Glide's request state and then gives subclasses a hook.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * List scroll listener that holds image loading (Glide) for its context while the list moves and
 * resumes it once the list rests. Subclasses hook onListScrolled (every scroll step) and onReset
 * (the list came to rest).
 */
public abstract class ContextScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Glide.with(context) is looked up on each state change rather than cached.
     */
    private final Context context;

    public ContextScrollListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any non-idle state, whether dragging or settling after a fling, pauses requests. Only
        // idle resumes them, and onReset runs after the resume.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(context).resumeRequests();
            onReset();
        } else {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onListScrolled();
    }

    public void onListScrolled() {
    }

    public void onReset() {
    }
}
