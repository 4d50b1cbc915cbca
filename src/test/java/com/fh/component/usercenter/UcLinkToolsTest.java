/*
 * Tests UCLinkToolsActivity, which takes text containing a product link, converts it on the server
 * and shows a result that can be copied or shared. The tests share the application clipboard
 * through the clipboard field: content is placed there before the paste control is tapped, and the
 * copy result is read back from it. Every tap is followed by idling the main looper. The cases are
 * a full paste-convert-copy-share run, text with no link, and a clip holding a URI instead of
 * text.
 */
package com.fh.component.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestBackend.await;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.component.usercenter.mvp.link.UCLinkToolsActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.TestBackend;
import unnamed.R;

/** The link tool (UCLinkToolsActivity): paste, convert on the server, copy and share the result. */
@RunWith(RobolectricTestRunner.class)
public class UcLinkToolsTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The Robolectric application's clipboard, which the activity reads on paste and writes on
     * copy.
     */
    private final ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

    private UCLinkToolsActivity open() {
        backend.login("1001");
        return Robolectric.buildActivity(UCLinkToolsActivity.class).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pastedLinkIsConvertedCopiedAndShared() {
        UCLinkToolsActivity screen = open();
        View convert = screen.findViewById(R.id.btn_transtion);
        // The convert button starts disabled while the input is empty, and pasted text must enable
        // it.
        assertFalse(convert.isEnabled());
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "好物推荐 https://item.taobao.com/item.htm?id=7"));
        click(screen.findViewById(R.id.tv_paste));
        assertTrue(convert.isEnabled());

        click(convert);
        TextView result = screen.findViewById(R.id.tv_result);
        // The converted result is polled until it is visible and begins with the ￥ sign.
        await(() -> result.getVisibility() == View.VISIBLE && result.getText().toString().startsWith("￥"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_copy).getVisibility());
        // A result shows the copy row and hides the no-data view; the next test checks the reverse
        // state.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_nodate).getVisibility());

        click(screen.findViewById(R.id.tv_link_copy));
        // Copy must place exactly the displayed result text on the clipboard.
        assertEquals(result.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(screen.findViewById(R.id.tv_share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void textWithoutLinkGivesNoResult() {
        UCLinkToolsActivity screen = open();
        ((EditText) screen.findViewById(R.id.ed_input_link)).setText("今天天气不错");
        // Converting text without a link must end with a toast and the no-data state instead of a
        // result.
        click(screen.findViewById(R.id.btn_transtion));
        await(() -> "未识别到商品链接或淘口令".equals(Uc.toast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodate).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_copy).getVisibility());
    }

    @Test
    public void pastingAClipWithoutTextLeavesTheInput() {
        UCLinkToolsActivity screen = open();
        // A raw URI clip carries no text, so pasting it must leave the input empty rather than
        // inserting the URI.
        clipboard.setPrimaryClip(ClipData.newRawUri(null, Uri.parse("content://media/external/images/1")));
        click(screen.findViewById(R.id.tv_paste));
        assertEquals("", ((EditText) screen.findViewById(R.id.ed_input_link)).getText().toString());
    }
}
