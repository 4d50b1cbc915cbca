/*
 * Exercises UcInviteActivity for a user logged in with profile info. It covers the poster carousel
 * and ad from the server, the QR-code dialog, sharing the link, saving a poster into the app's
 * pictures directory, and two failure paths. Most tests start with open, which waits for three
 * posters. They tap through click, which idles the main looper so that dialogs shown by a tap
 * exist before ShadowDialog.getLatestDialog reads them. Completion of the invite task is checked
 * on the server, either in its taskProgress table or in its recorded calls.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fh.component.usercenter.mvp.invite.UcInviteActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import testing.TestBackend;
import unnamed.R;

/** Invite (UcInviteActivity): posters and ad from the server, the QR dialog, link sharing. */
@RunWith(RobolectricTestRunner.class)
public class UcInviteTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * Logs user 1001 in with info, builds the activity and blocks until the banner adapter reports
     * three real posters. The null check keeps the poll from throwing before the poster list has
     * arrived.
     */
    private UcInviteActivity open() {
        Uc.loginWithInfo(backend, "1001");
        UcInviteActivity screen = Robolectric.buildActivity(UcInviteActivity.class).setup().get();
        Banner<?, ?> posters = screen.findViewById(R.id.bn_img);
        await(() -> posters.getAdapter() != null && ((BannerAdapter<?, ?>) posters.getAdapter()).getRealCount() == 3);
        return screen;
    }

    /**
     * Drains the main looper after the tap, so work the tap posted has run before the caller
     * inspects dialogs or views.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postersAdAndQrCode() {
        UcInviteActivity screen = open();
        // The ad image becomes visible only after the ad has loaded, so it is polled rather than
        // asserted.
        await(() -> screen.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);

        click(screen.findViewById(R.id.ll_share_code));
        // The latest dialog after the tap is the one the QR entry opened.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // A drawable on iv_ercode shows that a QR image was produced and set.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_ercode)).getDrawable());
    }

    @Test
    public void sharingTheLinkFinishesTheInviteTask() {
        UcInviteActivity screen = open();
        click(screen.findViewById(R.id.ll_share_webview));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // Picking a share target must both mark the invite task finished on the server and close
        // the share dialog.
        click(share.findViewById(R.id.ll_share_wx));

        // Task 3 of task.json is "InviteFriend".
        await(() -> {
            // Scans the whole taskProgress table and keeps the last row for user 1001 and task 3.
            // The poll succeeds only when that row's isFinish is "1", and a missing row keeps it
            // waiting.
            JsonObject done = null;
            for (JsonElement e : backend.server().table("taskProgress")) {
                JsonObject p = e.getAsJsonObject();
                if ("1001".equals(p.get("userId").getAsString()) && "3".equals(p.get("taskId").getAsString())) done = p;
            }
            return done != null && "1".equals(done.get("isFinish").getAsString());
        });
        assertFalse(share.isShowing());
    }

    @Test
    public void savingThePosterWritesItAndOffersTheShareSheet() {
        UcInviteActivity screen = open();
        // Storage permissions are granted before the tap because saving writes a file to external
        // storage.
        shadowOf(screen.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen.findViewById(R.id.ll_share_poster));
        // The poster picture comes from the stand-in's picture host; then the file and the sheet.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx) != null);
        // Exactly one non-empty file is expected in the app's pictures directory: the saved
        // poster.
        File[] saved = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_share_circle));
        // On this path the task is checked through the recorded finishTask call instead of the
        // progress table.
        await(() -> backend.server().calls.contains("api/v1/task/finishTask"));
        assertFalse(share.isShowing());
    }

    /**
     * The same grant as the one written inline above, shared by the tests below.
     */
    private static void grantStorage(UcInviteActivity screen) {
        shadowOf(screen.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void posterPictureThatFailsEndsTheProgress() {
        // Points the first poster's image at a path that is not served, so fetching the picture
        // fails.
        backend.server().table("posters").get(0).getAsJsonObject().addProperty("img", "/missing.png");
        UcInviteActivity screen = open();
        grantStorage(screen);
        click(screen.findViewById(R.id.ll_share_poster));
        // Read right after the tap, the latest dialog is the progress dialog, which must be
        // dismissed once the save fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> "图片保存失败".equals(Uc.toast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void savingWithNoPostersDoesNothing() {
        Uc.loginWithInfo(backend, "1001");
        // Overrides the poster endpoint to answer an empty array before the activity is built.
        // open is not used here because it would wait for three posters.
        backend.server().post("api/v1/client/poster", call -> new JsonArray());
        UcInviteActivity screen = Robolectric.buildActivity(UcInviteActivity.class).setup().get();
        await(() -> ((Banner<?, ?>) screen.findViewById(R.id.bn_img)).getAdapter() != null);
        grantStorage(screen);
        click(screen.findViewById(R.id.ll_share_poster));
        // With no poster to save, the tap must leave no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
