/*
 * Tests the goods share screen using a share model built as the goods detail would build it, from
 * the server's g1005 row. shared() copies the title and prices from the backend table and rewrites
 * picture addresses to the backend's local pictures. open() logs in user 1001 and passes the model
 * as the goodsDetail extra. The tests cover the share text with and without the invite code, and
 * what each copy button puts on the clipboard. They also cover sharing once the target package and
 * storage permissions exist, a failing picture load, and an empty tpwd.
 */
package com.fh.component.alliance;

import static com.fh.component.alliance.AllianceScreens.click;
import static com.fh.component.alliance.AllianceScreens.lastToast;
import static com.fh.component.alliance.AllianceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.alliance.model.AllianceShareModel;
import com.fh.component.alliance.mvp.share.AllianceGoodsShareActivity;
import com.google.gson.JsonObject;
import com.zalveren.cpx.RouterRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;
import unnamed.R;

/**
 * Goods share (AllianceGoodsShareActivity) for g1005 as the detail hands it over (user 1001,
 * invite code FH1001).
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceShareTest {
    @Rule
    public TestBackend backend = new TestBackend();
    @Rule
    public RouterRule router = new RouterRule();

    @Before
    public void freshApi() {
        AllianceScreens.freshApi();
    }

    private AllianceShareModel shared(String tpwd) {
        JsonObject goods = backend.server().find("allianceGoods", "goodsId", "g1005");
        AllianceShareModel model = new AllianceShareModel();
        model.setGoodsId("g1005");
        model.setTitle(goods.get("title").getAsString());
        model.setOriginalPrice(goods.get("originalPrice").getAsString());
        model.setActualPrice(goods.get("actualPrice").getAsString());
        model.setCouponPrice(goods.get("couponPrice").getAsInt());
        // The addresses as the server's answers carry them to the detail.
        model.setGoodsImg(backend.server().withLocalPictures(goods.get("goodsImg").getAsString()));
        model.setImgs(backend.server().withLocalPictures(goods.get("imgs").getAsString()));
        model.setShopTpwd(tpwd);
        return model;
    }

    private AllianceGoodsShareActivity open(AllianceShareModel model) {
        backend.login("1001");
        return Robolectric.buildActivity(AllianceGoodsShareActivity.class, new Intent().putExtra("goodsDetail", model)).setup().get();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; this throws if nothing has been copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void textImagesCopiesAndTheInviteCodeSwitch() {
        AllianceShareModel model = shared("￥TG1005￥");
        AllianceGoodsShareActivity share = open(model);
        // The expected text is formatted from the same resource and model values, with the coupon
        // price passed as a string.
        String noCode = share.getString(R.string.share_content_no_code, String.valueOf(model.getCouponPrice()),
                model.getTitle(), model.getOriginalPrice(), model.getActualPrice());
        assertEquals(noCode, text(share.getWindow().getDecorView(), R.id.tv_writer));
        assertEquals(3, ((RecyclerView) share.findViewById(R.id.rv_share_img)).getAdapter().getItemCount());

        // ll_invitation toggles the invite code in the text, and the second tap below removes it
        // again.
        click(share.findViewById(R.id.ll_invitation));
        assertTrue(text(share.getWindow().getDecorView(), R.id.tv_writer).contains("FH1001"));
        click(share.findViewById(R.id.btn_copy_txt));
        // Copy text takes whatever the text view currently shows, here the version with the code.
        assertEquals(text(share.getWindow().getDecorView(), R.id.tv_writer), clipboard());
        click(share.findViewById(R.id.ll_invitation));
        assertEquals(noCode, text(share.getWindow().getDecorView(), R.id.tv_writer));

        click(share.findViewById(R.id.btn_copy_code));
        // Copy code puts the tpwd on the clipboard exactly as given.
        assertEquals("￥TG1005￥", clipboard());
    }

    @Test
    public void sharingNeedsTheAppThenSendsThePosterAndThePickedPictures() {
        AllianceGoodsShareActivity share = open(shared("￥TG1005￥"));
        click(share.findViewById(R.id.ll_share));
        // Before the target package is installed, each share button only shows its not-installed
        // toast.
        assertEquals(share.getString(R.string.not_weixin_install), lastToast());
        click(share.findViewById(R.id.ll_weibo));
        assertEquals(share.getString(R.string.not_wb_install), lastToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package that the sent intent is later expected to target.
        shadowOf(share.getPackageManager()).installPackage(weChat);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The poster is drawn once the goods picture has loaded (the progress dialog closes then).
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Picks the second picture besides the poster.
        RecyclerView images = share.findViewById(R.id.rv_share_img);
        // Items have no holders until laid out; fixed 1000x400 bounds give position 1 a view to
        // click.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 400);
        click(images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_is_select));
        click(share.findViewById(R.id.ll_friend));
        // Sharing starts asynchronously; peek waits without consuming, then getNextStartedActivity
        // takes the intent.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // Two streams: the poster plus the one picked picture.
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // The test ends only once the backend has recorded a call to the task-finish path.
        await(() -> backend.server().calls.contains("api/v1/task/finishTask"));
    }

    @Test
    public void aGoodsPictureThatFailsToLoadClosesTheProgressDialog() {
        AllianceShareModel model = shared("￥TG1005￥");
        // An address under the backend with no such file, so the picture load fails.
        model.setGoodsImg(backend.server().baseUrl() + "no-such-picture.png");
        open(model);
        // The progress dialog must close on a failed load as well as after drawing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutTheTaobaoCodeTheDataIsReportedBroken() {
        open(shared(""));
        // With an empty tpwd, the screen shows this data-error toast as it opens.
        assertEquals("数据异常", lastToast());
    }
}
