/*
 * Tests UCPhoneLoginActivity in the modes chosen by the phoneState extra. Mode 3 logs in with an
 * SMS code, mode 2 binds a phone for a signed-in user, and mode 4 sets the signed-in user's phone
 * and then opens BindAliPayActivity. requestCode types PHONE, taps send and returns the code the
 * server stored under smsCodes. submit then types a code and taps the confirm button, so tests
 * call requestCode before submit. Results are checked both in UserManager's state and in the
 * server's users table.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.component.usercenter.mvp.bind.alipay.BindAliPayActivity;
import com.fh.component.usercenter.mvp.login.UCPhoneLoginActivity;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;
import unnamed.R;
import unnamed.UserManager;

/** SMS-code login and phone binding (UCPhoneLoginActivity, phoneState 1-4). */
@RunWith(RobolectricTestRunner.class)
public class UcPhoneLoginTest {
    /**
     * The number used for every request, and the key under which the server keeps its code in
     * smsCodes.
     */
    private static final String PHONE = "13900000009";

    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    /**
     * The int extra phoneState selects which of the modes the screen runs.
     */
    private UCPhoneLoginActivity open(int phoneState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UCPhoneLoginActivity.class).putExtra("phoneState", phoneState);
        return Robolectric.buildActivity(UCPhoneLoginActivity.class, intent).setup().get();
    }

    /** Types the phone, asks for the code and returns the code the SMS stand-in kept. */
    private String requestCode(UCPhoneLoginActivity screen) {
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(PHONE);
        screen.findViewById(R.id.cd_sms).performClick();
        // Polls until the server holds a code for PHONE, so the value read next is the one just
        // issued.
        await(() -> backend.server().object("smsCodes").has(PHONE));
        return backend.server().object("smsCodes").get(PHONE).getAsString();
    }

    private void submit(UCPhoneLoginActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.ed_phone_code)).setText(code);
        screen.findViewById(R.id.btn_obtain).performClick();
        // Idles the main looper so that work posted by the confirm tap has run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeCountdownAndLogin() {
        UCPhoneLoginActivity screen = open(3);
        TextView send = screen.findViewById(R.id.cd_sms);
        send.performClick();
        // Tapping send while the phone field is still empty is refused with this toast.
        assertEquals("请正确输入手机号码", Uc.toast());

        String code = requestCode(screen);
        // One second into the countdown the label reads 59s. While it counts, send is not
        // clickable and the confirm button is still disabled.
        await(() -> "59s".equals(send.getText().toString()));
        assertFalse(send.isClickable());
        assertFalse(screen.findViewById(R.id.btn_obtain).isEnabled());

        submit(screen, code);
        await(screen::isFinishing);
        assertEquals("登录成功", Uc.toast());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(PHONE, UserManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void wrongCodeIsRefusedAndTheSpinnerGoes() {
        UCPhoneLoginActivity screen = open(3);
        String code = requestCode(screen);
        // Chooses a six-digit code that differs from the issued one whatever that was, so the
        // server has to reject it.
        submit(screen, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(Uc.toast()));
        // The progress dialog shown for the submit must be gone after the rejection.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void bindFromSettingsSetsThePhoneOnTheServer() {
        Uc.loginWithInfo(backend, "1001");
        UCPhoneLoginActivity screen = open(2);
        submit(screen, requestCode(screen));
        await(screen::isFinishing);
        assertEquals("绑定成功", Uc.toast());
        assertEquals(PHONE, backend.server().find("users", "userId", "1001").get("phone").getAsString());
        assertEquals(PHONE, UserManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void phoneForAlipayIsTheSignedInUsersAndGoesOnToTheAlipayBinding() {
        Uc.loginWithInfo(backend, "1001");
        // Row count before the flow. It must be unchanged at the end, which shows that mode 4
        // updated user 1001 instead of creating a user.
        int users = backend.server().table("users").size();
        UCPhoneLoginActivity screen = open(4);
        submit(screen, requestCode(screen));
        Uc.awaitStarted(BindAliPayActivity.class);
        assertEquals(PHONE, UserManager.getInstance().getUserInfo().getPhone());
        assertEquals(PHONE, backend.server().find("users", "userId", "1001").get("phone").getAsString());
        assertEquals(users, backend.server().table("users").size());
    }
}
