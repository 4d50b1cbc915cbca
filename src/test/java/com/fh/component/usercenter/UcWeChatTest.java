/*
 * Tests WeChat sign-in on UCLoginActivity and WeChat binding from UCSettingActivity. loginWith
 * marks WeChat as installed, sets the code that UMShareAPI hands back through setPlatformInfo,
 * ticks the agreement box, resets the click guard and taps the WeChat button. tearDown clears that
 * platform info so that one test's code never reaches the next. The server's answer depends on the
 * code. A new one creates a user who still has to bind a phone, while a known one with a phone
 * logs in directly.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fh.component.usercenter.mvp.login.UCLoginActivity;
import com.fh.component.usercenter.mvp.login.UCPhoneLoginActivity;
import com.fh.component.usercenter.mvp.setting.UCSettingActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import com.zalveren.cpx.RouterRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import testing.TestBackend;
import unnamed.DeviceUtil;
import unnamed.R;
import unnamed.UserManager;

/** WeChat sign-in (UCLoginActivity) and WeChat binding (/bindwx/task from settings). */
@RunWith(RobolectricTestRunner.class)
public class UcWeChatTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @After
    public void tearDown() {
        // Clears the static platform info that the tests set through UMShareAPI.
        UMShareAPI.setPlatformInfo(null);
    }

    private UCLoginActivity loginWith(String weChatCode) {
        Uc.installWeChat();
        // The code in this map is what the login passes on to the server.
        UMShareAPI.setPlatformInfo(Collections.singletonMap("code", weChatCode));
        UCLoginActivity screen = Robolectric.buildActivity(UCLoginActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        // The button's one-second fast-click guard would otherwise count the previous test's tap.
        ReflectionHelpers.setStaticField(DeviceUtil.class, "lastClickTime", 0L);
        screen.findViewById(R.id.btn_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void newWeChatUserGoesOnToBindAPhone() {
        UCLoginActivity screen = loginWith("wx-openid-new");
        Intent bind = Uc.awaitStarted(UCPhoneLoginActivity.class);
        // A new WeChat user is sent to the phone screen in mode 1, which is not one of the modes 2
        // to 4 the phone tests use.
        assertEquals(1, bind.getIntExtra("phoneState", 0));
        assertTrue(screen.isFinishing());
        assertTrue(UserManager.getInstance().isLoggedIn());
        JsonObject user = backend.server().find("users", "wechatOpenId", "wx-openid-new");
        // The user is logged in before binding, and UserManager's id matches the row the server
        // created for this openid.
        assertEquals(user.get("userId").getAsString(), UserManager.getInstance().getUserId());
    }

    @Test
    public void weChatUserWithPhoneIsLoggedIn() {
        UCLoginActivity screen = loginWith("wx-openid-1003");
        await(screen::isFinishing);
        assertEquals("登录成功", Uc.toast());
        assertEquals("1003", UserManager.getInstance().getUserId());
    }

    @Test
    public void agreementMustBeAcceptedAndItsTitlesOpenTheirPages() {
        Uc.installWeChat();
        // Built without ticking the protocol box, so the tap must be refused.
        UCLoginActivity screen = Robolectric.buildActivity(UCLoginActivity.class).setup().get();
        screen.findViewById(R.id.btn_wechat).performClick();
        assertEquals("请先阅读并同意协议", Uc.toast());
        assertFalse(UserManager.getInstance().isLoggedIn());

        Spanned agreement = (Spanned) ((TextView) screen.findViewById(R.id.tv_userAgreement)).getText();
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text carries four clickable spans, and the first one opens a page whose
        // link contains agreement.html.
        assertEquals(4, links.length);
        links[0].onClick(screen.findViewById(R.id.tv_userAgreement));
        assertTrue(Uc.awaitStarted(Uc.H5).getStringExtra("link_url").contains("agreement.html"));
    }

    @Test
    public void bindWeChatFromSettings() {
        Uc.loginWithInfo(backend, "1002");
        Uc.installWeChat();
        // The code matches user 1002's openid, so the binding applies to that signed-in user.
        UMShareAPI.setPlatformInfo(Collections.singletonMap("code", "wx-openid-1002"));
        UCSettingActivity screen = Robolectric.buildActivity(UCSettingActivity.class).setup().get();
        TextView state = screen.findViewById(R.id.tv_bind_wx_state);
        assertEquals("未授权，点击去授权", state.getText().toString());

        state.performClick();
        // Polls the label until it changes. After that, both the server row and the cached user
        // info must have wechatAuth set to "1".
        await(() -> "已授权".equals(state.getText().toString()));
        assertEquals("1", backend.server().find("users", "userId", "1002").get("wechatAuth").getAsString());
        assertEquals("1", UserManager.getInstance().getUserInfo().getWechatAuth());
    }
}
