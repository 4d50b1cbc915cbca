/*
 * Checks that turning on the order-privacy switch in UCSettingPrivacyActivity for user 1001
 * reaches the server. The switch starts off and a tap turns it on. Both UserManager's cached info
 * and the user's server row then have to hold privateOrder "1".
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.TestBackend.await;

import androidx.appcompat.widget.SwitchCompat;

import com.fh.component.usercenter.mvp.setting.UCSettingPrivacyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.R;
import unnamed.UserManager;

/** The order privacy switch (UCSettingPrivacyActivity), stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class UcPrivacyTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void switchingOnIsStoredOnTheServer() {
        Uc.loginWithInfo(backend, "1001");
        UCSettingPrivacyActivity screen = Robolectric.buildActivity(UCSettingPrivacyActivity.class).setup().get();
        SwitchCompat privacy = screen.findViewById(R.id.sb_privacy);
        assertFalse(privacy.isChecked());

        privacy.performClick();
        // UserManager is polled because the update completes asynchronously. Once it holds "1",
        // the server row is read without waiting.
        await(() -> "1".equals(UserManager.getInstance().getUserInfo().getPrivateOrder()));
        assertEquals("1", backend.server().find("users", "userId", "1001").get("privateOrder").getAsString());
    }
}
