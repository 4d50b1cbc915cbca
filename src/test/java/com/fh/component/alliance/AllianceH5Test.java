/*
 * Drives the web activity and its dsbridge JavaScript interface under Robolectric, and also the
 * Taobao channel page. open starts the activity on a URL and keeps the ShadowWebView of the
 * DWebView, which is the first child of ll_h5. Tests act as the page by calling the bridge's
 * call(method, json) by reflection. When the JSON names a _dscbstub, the bridge replies by
 * evaluating script that starts with that name; pageCalls waits for this reply and returns it. The
 * replies carry "1" where the action succeeded and "0" where the sign-in failed.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.nextStarted;
import static com.fh.component.alliance.AllianceScreens.privacyAgreed;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;

import com.fh.component.alliance.mvp.detail.AllianceGoodsDetailActivity;
import com.fh.component.alliance.mvp.detail.ChannelWebActivity;
import com.fh.component.alliance.mvp.web.CommonH5Activity;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.Gsons;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import testing.TestBackend;
import unnamed.R;
import unnamed.UserManager;
import wendu.dsbridge.DWebView;

/**
 * The app's web page (CommonH5Activity) with its JS bridge, and the Taobao channel page.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceH5Test {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private CommonH5Activity h5;
    private ShadowWebView web;

    private void open(String url) {
        h5 = Robolectric.buildActivity(CommonH5Activity.class, new Intent().putExtra("link_url", url)).setup().get();
        // The web view has no id of its own here, so it is reached as the first child of its
        // container.
        web = shadowOf((DWebView) ((ViewGroup) h5.findViewById(R.id.ll_h5)).getChildAt(0));
    }

    /** A signed-in user's activity page, storage granted; answers the page's bridge object. */
    private Object signedInPageWithStorage() {
        backend.login("1001");
        open("https://h5.example/activity/summer");
        // Storage is granted after opening so that the poster and picture saves can write into the
        // pictures folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "_dsbridge" is the name under which the bridge object is registered on the web view.
        return web.getJavascriptInterface("_dsbridge");
    }

    /** The page calls a bridge method; returns the script the bridge answers with. */
    private String pageCalls(String method, String data) throws Exception {
        Object bridge = web.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Wraps the data as {"data": ..., "_dscbstub": "cb"}; the stub name makes the bridge
        // answer with a cb(...) script.
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        // Replies may come asynchronously, so wait until the last script evaluated is the cb
        // reply; other scripts are ignored.
        await(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().startsWith("cb("));
        String answer = web.getLastEvaluatedJavascript();
        return answer;
    }

    @Test
    public void loadsTheUrlTakesThePagesTitleAndCloses() {
        open("https://h5.example/activity/summer");
        assertEquals("https://h5.example/activity/summer", web.getLastLoadedUrl());
        // Fires the chrome client's title callback, as the web view would when the page sets its
        // title.
        web.getWebChromeClient().onReceivedTitle((DWebView) ((ViewGroup) h5.findViewById(R.id.ll_h5)).getChildAt(0), "夏日活动");
        assertEquals("夏日活动", text(h5.getWindow().getDecorView(), R.id.tv_title));
        click(h5.findViewById(R.id.iv_close));
        assertTrue(h5.isFinishing());
    }

    @Test
    public void bridgeGivesTheUserInfoCopiesTextAndJumpsToNativePages() throws Exception {
        backend.login("1001");
        // Saves the backend's record for 1001 locally so that obtainUserInfo has a user to return;
        // its reply must contain that record's name.
        UserManager.getInstance().saveUserInfo(Gsons.getInstance().fromJson(
                backend.server().find("users", "userId", "1001"), FHUserInfoModel.class));
        open("https://h5.example/activity/summer");

        assertTrue(pageCalls("obtainUserInfo", "{}").contains("小鱼"));
        // Copying answers "1", and the clipboard's first item must then hold exactly the copied
        // text.
        assertTrue(pageCalls("bridgeCopyText", "\"邀请码FH1001\"").contains("\"1\""));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码FH1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        nextStarted();
        Object bridge = web.getJavascriptInterface("_dsbridge");
        // This call has no callback stub, so its result is checked only through the activity it
        // starts.
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, "jumpNativePage",
                "{\"data\":{\"jumpParam\":\"GoodsInfo\",\"paramVal\":{\"goodsId\":\"g1005\"}}}");
        Intent detail = nextStarted();
        assertEquals(AllianceGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1005", detail.getStringExtra("goodsId"));
    }

    @Test
    public void bridgeSharesAPosterAndAnswersThePayment() throws Exception {
        Object bridge = signedInPageWithStorage();
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, "callNativeShare",
                "{\"data\":{\"shareType\":2,\"shareUrl\":\"/img/poster/summer.png\",\"shareH5\":\"https://h5.example/invite\"}}");
        // The poster, drawn over the picture from the stand-in's picture host, is saved and previewed.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_poster) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one file must be in the pictures folder: the saved poster.
        assertEquals(1, h5.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);

        // Sets the result status that PayTask gives back, which the bridge must report to the page
        // as "1".
        PayTask.setResultStatus("9000");
        assertTrue(pageCalls("callNativePay", "{\"payChannel\":2,\"payData\":{\"alipaySign\":\"order=1\"}}").contains("\"1\""));
    }

    @Test
    public void posterAndSavedPictureFromTheWebViewsBridgeThread() throws Exception {
        Object bridge = signedInPageWithStorage();
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // A WebView calls its JavaScript interfaces on its own thread, not on the main one.
        Thread page = new Thread(() -> {
            try {
                call.invoke(bridge, "callNativeShare", "{\"data\":{\"shareType\":2,"
                        + "\"shareUrl\":\"/img/poster/summer.png\",\"shareH5\":\"https://h5.example/invite\"}}");
                call.invoke(bridge, "bridgeSavePicture", "{\"data\":\"/img/code/invite.png\"}");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        // join makes sure both bridge calls were made off the main thread before the test waits.
        // The work they start still ends asynchronously, hence the awaits.
        page.join();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_poster) != null);
        // Two files are expected: the poster and the saved picture.
        await(() -> h5.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length == 2);
    }

    @Test
    public void bridgeTaobaoAuthAnswersNoWhenTheSignInFails() throws Exception {
        // The privacy consent is recorded before the page opens. For user 1002 the Taobao sign-in
        // fails, and the bridge answers "0".
        privacyAgreed();
        backend.login("1002");
        open("https://h5.example/activity/summer");
        assertTrue(pageCalls("bridgeTaobaoAuth", "{}").contains("\"0\""));
    }

    @Test
    public void theChannelPageOpensTheUrlAndLeavingRefreshesTheUserInfo() {
        backend.login("1001");
        ActivityController<ChannelWebActivity> channel = Robolectric.buildActivity(ChannelWebActivity.class,
                new Intent().putExtra("url", "https://oauth.taobao.example/authorize")).setup();
        assertEquals("https://oauth.taobao.example/authorize",
                shadowOf((android.webkit.WebView) channel.get().findViewById(R.id.webview)).getLastLoadedUrl());
        // Running the channel activity through pause, stop and destroy must lead to the user info
        // request, which the backend's call log records.
        channel.pause().stop().destroy();
        await(() -> backend.server().calls.contains("api/v1/user/info/get"));
    }
}
