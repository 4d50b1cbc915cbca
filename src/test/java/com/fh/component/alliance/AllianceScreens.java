/*
 * Static helpers shared by the alliance screen tests, built on Robolectric shadows. They reset the
 * API holder and read toasts, dialogs and started intents. They also find views and fragments by
 * depth-first recursion, and tap views and then drain the main looper so posted work runs before
 * assertions. nextStarted consumes the shadow application's queue of started intents, so tests
 * call it once to throw away earlier starts before the action they check. row waits through
 * TestBackend.await, which polls a condition.
 */
package com.fh.component.alliance;

import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.welroria.common.utils.AppLaunchSpUtil;
import com.zalveren.cpx.app.FhYiHaoApp;

import unnamed.AllianceApi;
import unnamed.R;
import unnamed.RouterManager;

/** Test support for the alliance screens. */
final class AllianceScreens {

    private AllianceScreens() {
    }

    /**
     * The API holder keeps the HTTP client made in the first Application of this test JVM, whose
     * token store (MMKV) is that Application's; each test starts a fresh one for its own.
     */
    static void freshApi() {
        // The field name must match the holder's static field; reflection only fails at run time
        // if it changes.
        ReflectionHelpers.setStaticField(AllianceApi.class, "instance", null);
    }

    /** The text of the last toast (the app's toasts show their text in a custom view). */
    static String lastToast() {
        // Gives null when no toast has been shown. Otherwise it reads tv_content from the toast's
        // custom view, so a toast without that view would throw.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The next activity started since the last call, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        Intent next = nextStarted();
        // An intent started without a component would throw here; null only when the queue is
        // empty.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A routed fragment (e.g. "/alliance/fragment/main", as MainActivity creates its tabs) shown
     * in a plain app page.
     */
    static <T extends Fragment> T host(String route, Class<T> type) {
        // The host has layout id 0, so the fragment is placed in android.R.id.content.
        FragmentActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = RouterManager.navigateFragment(route);
        // commitNow attaches the fragment and creates its view before returning, so callers can
        // use it at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return type.cast(fragment);
    }

    /** The first fragment of that class in the activity, looked up through child fragments too. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is checked before its children, the first match in
        // getFragments order wins, and null is returned when there is none.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The view of one list row, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder exists only after the next layout pass, so this waits for it rather than
        // reading it at once.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and lets the main looper run (ButterKnife's click debouncing re-arms there). */
    static void click(View view) {
        view.performClick();
        // Idling runs posted runnables, including the re-arming of debounced clicks, so a second
        // tap on the same view is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root showing that text (e.g. a dialog action). */
    static void clickText(View root, String text) {
        View found = findText(root, text);
        if (found == null) throw new AssertionError("no view showing " + text);
        click(found);
    }

    private static View findText(View root, String text) {
        // contentEquals compares the shown CharSequence, spanned text included. Matching is
        // depth-first, and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A showing dialog holding a view of that id, or null. */
    static Dialog showingDialog(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dismissed dialogs too, so isShowing filters them out; the
            // first showing dialog with the id wins.
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }

    static boolean anyDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return true;
        }
        return false;
    }

    /** The privacy agreement is accepted: the app starts its SDK helpers (Taobao authorisation). */
    static void privacyAgreed() {
        AppLaunchSpUtil.getInstance().agreePrivate();
        FhYiHaoApp.initSdks();
    }

    static String text(View root, int id) {
        // Throws if the id is absent under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view with that id anywhere under root (e.g. inside a popup in the decor view). */
    static View findIn(View root, int id) {
        // Walks any root's tree, not only one activity's, checking the root itself first; the
        // first depth-first match wins.
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findIn(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
