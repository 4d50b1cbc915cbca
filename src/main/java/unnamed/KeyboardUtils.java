/*
 * Wraps InputMethodManager for one view. Hiding goes through the view's window token. Showing
 * focuses the view first and then asks for the keyboard later.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    /**
     * Focuses the view and opens the keyboard after delayMs, once the window can take it.
     */
    public static void showSoftInput(final View view, int delayMs) {
        view.requestFocus();
        // Posted instead of called at once, so even with delayMs 0 the request waits for a later
        // pass of the view's message queue.
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, delayMs);
    }
}
