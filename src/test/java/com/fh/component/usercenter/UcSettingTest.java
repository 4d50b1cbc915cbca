/*
 * Tests UCSettingActivity for users loaded with profile info. It covers the account and binding
 * labels, the about link, the authorisation dialog for an unbound row, clearing the cache and
 * logging out. open logs the given user in through Uc.loginWithInfo before building the activity,
 * so labels are asserted without waiting. The logout test then replaces the user-info handler to
 * capture the userToken header of the next request made by RefreshUserInfoTaskProvider. That shows
 * the token has been removed from both UserManager and MMKV storage.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.os.Looper;
import android.widget.TextView;

import com.fh.component.usercenter.mvp.setting.UCSettingActivity;
import com.tencent.mmkv.MMKV;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import testing.TestBackend;
import unnamed.R;
import unnamed.RefreshUserInfoTaskProvider;
import unnamed.UserManager;

/** Settings (UCSettingActivity): account and binding states, cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class UcSettingTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    private UCSettingActivity open(String userId) {
        Uc.loginWithInfo(backend, userId);
        return Robolectric.buildActivity(UCSettingActivity.class).setup().get();
    }

    private static String text(UCSettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccountAndBindingStates() {
        // User 1002's data gives a phone, one bound account, two unauthorised rows and privacy on.
        // The phone row is disabled because a phone is already set.
        UCSettingActivity screen = open("1002");
        assertEquals("阿青", text(screen, R.id.tv_user_name));
        assertEquals("13800000002", text(screen, R.id.tv_user_phone));
        assertFalse(screen.findViewById(R.id.tv_user_phone).isEnabled());
        assertEquals("未授权，点击去授权", text(screen, R.id.tv_bind_wx_state));
        assertEquals("已授权", text(screen, R.id.tv_bind_ali_state));
        assertEquals("未授权，点击去授权", text(screen, R.id.tv_bind_tb_state));
        assertEquals("已开启", text(screen, R.id.tv_privacy_state));

        screen.findViewById(R.id.ll_about).performClick();
        assertEquals("https://h5.app.example/agreementRules/about.html",
                Uc.awaitStarted(Uc.H5).getStringExtra("link_url"));
    }

    @Test
    public void unauthorisedTaobaoRowAsksForTheAuthorisation() {
        UCSettingActivity screen = open("1002");
        // Dialogs shown before the tap are counted, so the check below can require exactly one new
        // dialog and rules out a second one.
        int shown = ShadowDialog.getShownDialogs().size();
        screen.findViewById(R.id.tv_bind_tb_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One tap, one authorisation dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesIt() throws Exception {
        // A 2048-byte file is written into the cache directory before the screen opens, so the
        // size label is not 0B.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        Files.write(cached.toPath(), new byte[2048]);
        UCSettingActivity screen = open("1001");
        assertNotEquals("0B", text(screen, R.id.tv_clear_cache));

        screen.findViewById(R.id.tv_clear_cache).performClick();
        // Confirming the dialog must reset the label to 0B and delete the file.
        Uc.clickAction(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("0B", text(screen, R.id.tv_clear_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void logoutRemovesTheTokenSoTheNextRequestGoesWithout() {
        UCSettingActivity screen = open("1001");
        screen.findViewById(R.id.tv_logout).performClick();
        // Confirming logout must finish the screen, end UserManager's login and remove the token
        // stored in MMKV under userToken.
        Uc.clickAction(ShadowDialog.getLatestDialog(), "退出");
        assertTrue(screen.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(MMKV.defaultMMKV().decodeString("userToken"));

        AtomicReference<String> sent = new AtomicReference<>();
        AtomicBoolean asked = new AtomicBoolean();
        // The handler returns null; it only records the userToken header and the fact that a call
        // arrived.
        backend.server().post("api/v1/user/info/get", call -> {
            sent.set(call.header("userToken"));
            asked.set(true);
            return null;
        });
        // Triggers a user-info refresh outside any screen, passing null to runTask.
        new RefreshUserInfoTaskProvider().runTask(null);
        await(asked::get);
        // A missing header and an empty one both count as no token.
        assertTrue(sent.get() == null || sent.get().isEmpty());
    }
}
