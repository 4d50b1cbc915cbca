/*
 * Exercises the behaviour BaseActivity gives every screen, through PrivateActivity and a small
 * LoadSir subclass. Clipboard tests write the system clipboard before the screen is built, then
 * move the main looper past the prompt's delay. Dialogs are read back through ShadowDialog, and
 * started screens through the application's shadow. Goods lookups from a copied code go through
 * the test backend, whose calls list and handlers the tests inspect and replace.
 */
package com.welroria.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalveren.cpx.PrivateActivity;
import com.zalveren.cpx.R;
import com.zalveren.cpx.RouterRule;
import com.zalveren.cpx.app.FhYiHaoApp;
import com.welroria.common.utils.AppLaunchSpUtil;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import testing.TestBackend;

import unnamed.AllianceApi;
import unnamed.AppConfigCache;
import unnamed.UserManager;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;

/**
 * What every screen gets from BaseActivity: the progress dialog, the clipboard search prompt and
 * the LoadSir error page's retry.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Rule
    public RouterRule router = new RouterRule();
    @Rule
    public TestBackend backend = new TestBackend();

    private static ClipboardManager clipboard() {
        // The same application clipboard is read by the screen under test and by the assertions.
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Resumes a screen and waits the half second the prompt is posted after. */
    private static PrivateActivity resumeWithClipboard(String text) {
        clipboard().setPrimaryClip(ClipData.newPlainText(null, text));
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // 600 ms covers the half-second delay with margin. Idling less would leave the prompt
        // unposted, and getLatestDialog() would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    @Test
    public void progressDialogShowsTheLoadingTextAndDismissingToastsTheMessage() {
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class).setup().get();

        // No message is passed, so the dialog must show the default loading text.
        activity.showProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        assertEquals("加载中...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        // Dismissing with a message hides the same dialog instance and shows a custom toast. Its
        // text is in tv_content, not in the standard toast text.
        activity.dismissLoadingProgress("提交成功");
        assertFalse(dialog.isShowing());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("提交成功", ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void copiedTextIsOfferedForSearchAndTheClipboardCleared() {
        // Plain text with no goods code is offered as is. The test then expects the clipboard's
        // first item replaced by an empty string.
        resumeWithClipboard("夏季新款连衣裙 复制打开");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("夏季新款连衣裙 复制打开", ((TextView) dialog.findViewById(R.id.tv_clip_content)).getText().toString());
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());

        // The search tap must start the search screen, named by class, with the whole copied text
        // under the extra "key".
        dialog.findViewById(R.id.tv_clip_search).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fh.component.alliance.mvp.search.AllianceSearchActivity", next.getComponent().getClassName());
        assertEquals("夏季新款连衣裙 复制打开", next.getStringExtra("key"));
    }

    @Test
    public void aLoggedInUsersCopiedGoodsCodeShowsTheGoods() {
        // With a user logged in and a ￥…￥ code in the text, the backend's link endpoint must be
        // called. The goods dialog appears only after that reply, hence the await.
        backend.login("1001");
        resumeWithClipboard("复制这条信息￥TG1005￥打开手机淘宝");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("60.50", ((TextView) dialog.findViewById(R.id.tv_goods_price)).getText().toString());
        assertTrue(backend.server().calls.contains("api/v1/user/linksTool/getLink"));
    }

    @Test
    public void aFailedLinkRequestOfTheCopiedGoodsHidesTheLoading() {
        // Setting the static instance to null lets initSdks() set it up again after the privacy
        // agreement, within this test's state. The user is marked authorized before the buy taps,
        // which the test expects to go straight to a loading dialog.
        ReflectionHelpers.setStaticField(AllianceApi.class, "instance", null);
        AppLaunchSpUtil.getInstance().agreePrivate();
        FhYiHaoApp.initSdks();
        backend.login("1001");
        UserManager.getInstance().setTaobaoAuthorized(true);
        resumeWithClipboard("复制这条信息￥TG1005￥打开手机淘宝");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog goods = ShadowDialog.getLatestDialog();

        // The goods is gone from the server (its own error code), then the server fails (HTTP 500).
        backend.server().table("allianceGoods").remove(backend.server().find("allianceGoods", "goodsId", "g1005"));
        goods.findViewById(R.id.tv_buy).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The first tap hits the goods-missing error code; the loading dialog must close once that
        // reply is handled.
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        await(() -> !loading.isShowing());
        // From here on every call to the links endpoint throws in the handler.
        backend.server().post("api/v1/goods/tb/links", call -> {
            throw new IllegalStateException("down");
        });
        goods.findViewById(R.id.tv_buy).performClick();
        // The second tap reuses the same ProgressDialog object, and that dialog must close again
        // on the failure.
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
    }

    @Test
    public void theAppsOwnCopiedTextAndShortTextAreNotOffered() {
        // Text equal to the configured auth URL counts as the app's own. Together with the short
        // text "abc", neither resume may leave any dialog.
        AppConfigCache.getInstance().setAuthUrl("https://s.example/own-share-link");
        resumeWithClipboard("https://s.example/own-share-link");
        assertNull(ShadowDialog.getLatestDialog());

        resumeWithClipboard("abc");
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A screen with LoadSir pages that counts its reloads. */
    public static class RetryPage extends BaseActivity {
        /**
         * Incremented by onPageRetry; counts how often the base class dispatched a retry.
         */
        int retries;

        @Override
        protected void createView() {
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_empty_page;
        }

        @Override
        protected boolean useLoadSir() {
            // Returning true makes BaseActivity wrap the layout with LoadSir, which
            // showPageError() and mLoadService depend on.
            return true;
        }

        @Override
        protected void onPageRetry(View view) {
            retries++;
        }
    }

    @Test
    public void theErrorPageRetriesOnTheButtonAndOnATap() {
        // The callbacks are committed to LoadSir's default builder before the page is built,
        // because the page registers against those defaults on setup.
        LoadSir.beginBuilder().addCallback(new ErrorCallback()).addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback()).commit();
        RetryPage page = Robolectric.buildActivity(RetryPage.class).setup().get();

        page.showPageError();
        // A retry through the button counts once and leaves the page on LoadingCallback.
        page.findViewById(R.id.btn_retry).performClick();
        assertEquals(1, page.retries);
        assertEquals(LoadingCallback.class, page.mLoadService.getCurrentCallback());

        page.showPageError();
        ((View) page.findViewById(R.id.btn_retry).getParent()).performClick();
        assertEquals(2, page.retries);
    }
}
