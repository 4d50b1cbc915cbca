/*
 * Lets a drag that starts on a host view open a popup and then delivers the rest of that gesture
 * to the popup's content. Each onTouch either tries to start forwarding (handleTouchEvent, then
 * showPopup) or, once forwarding, hands a translated copy of the event to the popup's PopupView
 * and dismisses the popup when it stops handling events. Forwarding starts when a move leaves the
 * host's bounds plus touch slop, or through the delayed long-press runnable. A second delayed
 * runnable stops parents from intercepting once the tap timeout passes. The forwarding flag,
 * active pointer id and posted runnables are shared state, and a detach from the window clears
 * part of it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class PopupTouchForwarder implements View.OnAttachStateChangeListener, View.OnTouchListener {

    /**
     * The view whose touches are watched; runnables are posted on it and its screen position is
     * the origin for coordinate conversion.
     */
    final View hostView;

    private final int tapTimeout;
    private final int longPressTimeout;
    private final float touchSlop;
    /**
     * Pointer id taken on ACTION_DOWN and passed to the popup; set to -1 on detach.
     */
    private int activePointerId;
    /**
     * True from the moment the popup opens until the popup stops handling events; it chooses the
     * branch in onTouch.
     */
    private boolean forwarding;

    private DisallowInterceptRunnable disallowRunnable;
    private LongPressRunnable longPressRunnable;

    /**
     * Shared by both coordinate conversions so each event needs no new array; holds the screen x
     * and y.
     */
    private final int[] locationBuffer = new int[2];

    public abstract PopupController getPopup();

    public PopupTouchForwarder(View src) {
        hostView = src;

        src.setLongClickable(true);

        src.addOnAttachStateChangeListener(this);

        final ViewConfiguration viewConfig = ViewConfiguration.get(src.getContext());
        touchSlop = viewConfig.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is halfway between the tap timeout and the system long-press
        // timeout, for example (100 + 500) / 2 = 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Forwards touch events to a
     * forwarded listener
     * and handles disallowing intercept of the touch event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean forwarding;
        final boolean wasForwarding = this.forwarding;
        if (wasForwarding) {
            // Forwarding continues while the popup handles the event; otherwise dismissPopup runs,
            // and because it returns true, forwarding ends.
            forwarding = forwardTouchToPopup(event) || !dismissPopup();
        } else {
            // showPopup is only reached when handleTouchEvent says to start, and it always returns
            // true.
            forwarding = handleTouchEvent(event) && showPopup();
            if (forwarding) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                // A synthetic cancel makes the host drop its own press handling once the popup
                // takes over the gesture.
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(e);
                e.recycle();
            }
        }

        this.forwarding = forwarding;
        // Also true for the event that ends forwarding, so the host does not act on the closing UP
        // or CANCEL.
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Do nothing.
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Only the disallow-intercept runnable is removed here; a posted long-press runnable stays
        // queued.
        forwarding = false;
        activePointerId = -1;
        if (disallowRunnable != null) {
            hostView.removeCallbacks(disallowRunnable);
        }
    }

    /**
     * Show the forwarded listener.
     */
    protected boolean showPopup() {
        PopupController target = getPopup();
        // Shows the popup only when it is not already showing; the result is true either way, so
        // callers never see a failure.
        if (null != target && !target.isShowing()) {
            target.show();
        }
        return true;
    }

    /**
     * Dismiss the forwarded listener.
     */
    protected boolean dismissPopup() {
        PopupController target = getPopup();
        if (null != target && target.isShowing()) {
            target.dismiss();
        }
        return true;
    }

    /**
     * Returns whether the forwarder should start intercepting touch events.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        final View src = hostView;
        // A disabled host never starts forwarding and posts no runnables.
        if (!src.isEnabled()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                if (disallowRunnable == null) {
                    disallowRunnable = new DisallowInterceptRunnable();
                }
                // After the tap timeout, parents can no longer intercept, so a scrolling parent
                // cannot take over a held press.
                src.postDelayed(disallowRunnable, tapTimeout);

                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                // Both runnables are created once, on first need, and reused for later gestures.
                src.postDelayed(longPressRunnable, longPressTimeout);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling before either timeout removes both runnables, so neither
                // fires.
                cancelPendingRunnables();
                break;
            case MotionEvent.ACTION_MOVE:
                // If the tracked pointer is not in this event the index is negative and the bounds
                // check is skipped.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);

                    // Has the pointer moved outside of the expanded hit area for the
                    // widget?
                    if (!isPointInView(src, x, y, touchSlop)) {
                        // Pending timers are dropped because forwarding starts right now through
                        // this move.
                        cancelPendingRunnables();
                        // Don't let parents intercept your touch events anymore!
                        final ViewParent parent = src.getParent();
                        parent.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
        }

        // DOWN, UP, CANCEL and moves that stay inside the slop never start forwarding by
        // themselves.
        return false;
    }

    private void cancelPendingRunnables() {
        if (longPressRunnable != null) {
            hostView.removeCallbacks(longPressRunnable);
        }
        if (disallowRunnable != null) {
            hostView.removeCallbacks(disallowRunnable);
        }
    }

    void forwardLongPress() {
        cancelPendingRunnables();

        final View src = hostView;
        // The constructor makes the host long-clickable, so this path opens the popup only if that
        // flag has been cleared since.
        if (!src.isEnabled() || src.isLongClickable()) {
            // We don't wanna to process any long press
            return;
        }

        if (!showPopup()) {
            return;
        }

        // Don't let parents intercept your touch events anymore!
        final ViewParent parent = src.getParent();
        parent.requestDisallowInterceptTouchEvent(true);

        // Make sure we cancel any ongoing source event stream.
        final long now = SystemClock.uptimeMillis();
        final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        src.onTouchEvent(e);
        e.recycle();

        // Set directly, so the next onTouch goes to forwardTouchToPopup.
        forwarding = true;
    }

    private boolean forwardTouchToPopup(MotionEvent event) {
        final View src = hostView;
        final PopupController target = getPopup();
        if (target == null || !target.isShowing()) {
            return false;
        }

        // The popup's content view is expected to be a PopupView; the cast fails otherwise.
        PopupView contentView = (PopupView) target.getContentView();
        if (null == contentView || !contentView.isShown()) {
            return false;
        }

        // A copy without history is changed so the event the host sees keeps its own coordinates.
        final MotionEvent popupEvent = MotionEvent.obtainNoHistory(event); // copy
        // Host-local to screen to popup-local: with the host at screen (100,200), the popup at
        // (50,400) and a touch at (10,10), the copy becomes (110,210) and then (60,-190).
        convertToScreen(src, popupEvent);
        convertToViewLocal(contentView, popupEvent);
        final boolean handled = contentView.dispatchTouch(popupEvent, activePointerId);
        popupEvent.recycle();

        final int action = event.getActionMasked();
        // UP or CANCEL ends forwarding even when the popup handled it.
        return handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    private static boolean isPointInView(View v, float localX, float localY, float slop) {
        // The slop widens the box on every side: for a width of 100 and slop 8, x from -8 up to
        // but not including 108 counts as inside.
        return localX >= -slop && localY >= -slop &&
                localX < ((v.getRight() - v.getLeft()) + slop) && localY < ((v.getBottom() - v.getTop()) + slop);
    }

    private boolean convertToViewLocal(View v, MotionEvent event) {
        final int[] location = this.locationBuffer;
        v.getLocationOnScreen(location);
        event.offsetLocation(-location[0], -location[1]);
        return true;
    }

    private boolean convertToScreen(View v, MotionEvent event) {
        final int[] location = this.locationBuffer;
        v.getLocationOnScreen(location);
        event.offsetLocation(location[0], location[1]);
        return true;
    }

    /**
     * Handle long press event.
     *
     * @see #forwardLongPress()
     */
    class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            forwardLongPress();
        }
    }

    /**
     * Handle event that needs disallow intercept touch event.
     */
    class DisallowInterceptRunnable implements Runnable {

        @Override
        public void run() {
            final ViewParent parent = hostView.getParent();
            if (null != parent) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
