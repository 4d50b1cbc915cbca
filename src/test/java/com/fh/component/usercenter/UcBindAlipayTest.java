/*
 * Robolectric tests of binding a payment account, run against the TestBackend rule. fillIn enters
 * a name and an account, checking that the next button is enabled only once both are set, and then
 * submits. The tests follow the binding either straight to success or, when the stored phone is
 * empty, through BindPhoneActivity's SMS code check before the account is saved.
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
import com.fh.component.usercenter.mvp.bind.phone.BindPhoneActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.TestBackend;
import unnamed.R;
import unnamed.UserManager;

/** Alipay binding (BindAliPayActivity, and BindPhoneActivity's SMS check for a user without phone). */
@RunWith(RobolectricTestRunner.class)
public class UcBindAlipayTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    private BindAliPayActivity fillIn() {
        BindAliPayActivity screen = Robolectric.buildActivity(BindAliPayActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ed_username)).setText("李四");
        // With only the name filled in, the next button stays disabled; entering the account
        // enables it.
        assertFalse(screen.findViewById(R.id.btn_next).isEnabled());
        ((EditText) screen.findViewById(R.id.ed_account)).setText("lisi@alipay.example");
        assertTrue(screen.findViewById(R.id.btn_next).isEnabled());
        screen.findViewById(R.id.btn_next).performClick();
        // Idling the main looper runs the work posted by the click before fillIn returns.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void boundAccountShowsOnTheWithdrawScreen() {
        Uc.loginWithInfo(backend, "1001");
        BindAliPayActivity screen = fillIn();
        // The screen finishing marks a successful bind; then the toast, the stored server row and
        // the cached user info are all checked.
        await(screen::isFinishing);
        assertEquals("绑定成功", Uc.toast());
        JsonObject user = backend.server().find("users", "userId", "1001");
        assertEquals("1", user.get("bindAlipay").getAsString());
        assertEquals("lisi@alipay.example", UserManager.getInstance().getUserInfo().getAlipayAccount());

        UcWithdrawActivity withdraw = Robolectric.buildActivity(UcWithdrawActivity.class).setup().get();
        TextView account = withdraw.findViewById(R.id.tv_account);
        await(() -> "lisi@alipay.example".equals(account.getText().toString()));
    }

    @Test
    public void withoutPhoneTheCodeIsCheckedFirst() {
        // Clearing the stored phone before login means the cached user info lacks one too.
        backend.server().find("users", "userId", "1001").addProperty("phone", "");
        Uc.loginWithInfo(backend, "1001");
        fillIn();
        Intent intent = Uc.awaitStarted(BindPhoneActivity.class);

        // The captured intent is passed on, so BindPhoneActivity receives whatever extras the
        // binding screen put in it.
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) phone.findViewById(R.id.ed_phone)).setText("13900000007");
        phone.findViewById(R.id.ct_down).performClick();
        // The server stores the code it issued under the phone number, and the test reads it back
        // from there.
        await(() -> backend.server().object("smsCodes").has("13900000007"));
        ((EditText) phone.findViewById(R.id.ed_phone_code)).setText(backend.server().object("smsCodes").get("13900000007").getAsString());
        phone.findViewById(R.id.btn_ok).performClick();
        await(phone::isFinishing);
        assertEquals("lisi@alipay.example", backend.server().find("users", "userId", "1001").get("alipayAccount").getAsString());
        assertEquals("1", UserManager.getInstance().getUserInfo().getBindAlipay());
    }
}
