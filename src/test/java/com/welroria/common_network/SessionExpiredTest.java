/*
 * Drives RefreshUserInfoTaskProvider against the TestBackend rule and checks what ends up in the
 * UserManager singleton. Each test logs a seeded user in with backend.login and runs the task with
 * a null argument. It then polls with await, because the request completes off the test thread.
 * RouterRule is in place because the logout path starts the login activity, and the third test
 * reads that start from the application's shadow.
 */
package com.welroria.common_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;

import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestBackend;
import unnamed.RefreshUserInfoTaskProvider;
import unnamed.UserManager;

/** The user info refresh: the token header finds the user; a dead session logs out and opens login. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Test
    public void userInfoOfTheLoggedInUserIsStored() {
        backend.login("1001");
        new RefreshUserInfoTaskProvider().runTask(null);
        await(() -> UserManager.getInstance().getUserInfo() != null);
        assertEquals("小鱼", UserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void theTokenIsReadPerRequest() {
        backend.login("1001");
        new RefreshUserInfoTaskProvider().runTask(null);
        await(() -> UserManager.getInstance().getUserInfo() != null);
        // Switching the backend login to a second user and rerunning must change the stored
        // nickname. If the token were kept from the first request, this await could never succeed.
        backend.login("1002");
        new RefreshUserInfoTaskProvider().runTask(null);
        await(() -> "阿青".equals(UserManager.getInstance().getUserInfo().getNickname()));
    }

    @Test
    public void sessionCodeLogsOutAndOpensLogin() {
        backend.login("1001");
        // The server no longer knows the token (e.g. the user logged in elsewhere).
        backend.server().find("users", "userId", "1001").addProperty("userToken", "token-new");
        new RefreshUserInfoTaskProvider().runTask(null);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertFalse(UserManager.getInstance().isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.usercenter.mvp.login.UCLoginActivity", next.getComponent().getClassName());
    }
}
