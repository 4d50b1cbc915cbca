/*
 * Each test seeds the backend's update object and starts MainActivity. It then moves the paused
 * main looper past the check's delay and waits until the check request was served. Last, it lets
 * replies settle before taking the latest dialog, which is null when none was shown.
 */
package com.zalveren.cpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testing.TestBackend;

/** MainActivity's update check (500 ms after the start): the update dialog and its dismiss rules. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public TestBackend backend = new TestBackend();

    private Dialog startMain(int serverVersionCode, String updateType) {
        JsonObject update = backend.server().object("update");
        update.addProperty("updateType", updateType);
        update.getAsJsonObject("lastVersion").addProperty("versionCode", serverVersionCode);
        update.getAsJsonObject("lastVersion").addProperty("des", "1. 新增任务中心");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main looper's clock does not move on its own here, so idleFor advances it 600 ms and
        // releases the task scheduled 500 ms after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> backend.server().calls.contains("api/v1/client/checkUpdate"));
        // The reply arrives on a real io thread, so 300 ms of real time lets it reach the main
        // looper and show any dialog before it is read.
        TestBackend.settle(300);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsTheDialogWithTheDescriptionAndTypeOneCanBeCancelled() {
        Dialog dialog = startMain(2, "1");
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("1. 新增任务中心", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void noDialogWithoutLastVersion() {
        // A server versionCode of 1 gives no dialog; the await in startMain has already proved the
        // check request was served, so the null is not from a check that never ran.
        assertNull(startMain(1, "1"));
    }

    @Test
    public void otherTypesCannotBeDismissed() {
        Dialog dialog = startMain(2, "2");
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void installedVersionNewerThanTheServersShowsNoDialog() {
        // Raises the installed versionCode to 3 before the start, so the server's 2 is older and
        // no dialog appears.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 3;
        assertNull(startMain(2, "1"));
    }
}
