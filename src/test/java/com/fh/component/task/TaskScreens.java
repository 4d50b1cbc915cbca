/*
 * Static helpers for the task-screen tests: reopening ButterKnife's debounced click listeners,
 * waiting through TestBackend.await with up to three tries for a first screen, fetching a laid-out
 * row's child view, and reading the latest toast's text.
 */
package com.fh.component.task;

import static testing.TestBackend.await;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/** Test support for the task screens. */
final class TaskScreens {

    private TaskScreens() {
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable they post has run; a test that
     * ended before its looper ran it leaves them shut for the next test, so each test opens them.
     */
    static void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * TestBackend.await with three times its time, for a test's first screen: the first app screen
     * of a test run loads its classes slowly on a busy machine.
     */
    static void awaitFirstLoad(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                await(condition);
                return;
            } catch (AssertionError e) {
                // The loop allows three awaits, i = 0, 1 and 2; only the AssertionError of the
                // third escapes.
                if (i == 2) throw e;
            }
        }
    }

    /** The child view of one list row, once the list has laid it out. */
    static View rowChild(RecyclerView list, int position, int id) {
        // Waiting first avoids a NullPointerException on a row the list has not bound yet; the
        // result is null when the row has no view with that id.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The text of the last toast (the app's toasts show their text in a custom view). */
    static String lastToast() {
        // Returns null when no toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.zalveren.cpx.R.id.tv_content)).getText().toString();
    }
}
