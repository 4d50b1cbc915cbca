/*
 * Builds a bottom-anchored dialog with one tap target per share platform. The setters only store
 * what to share. build wires each target so that a tap dismisses the dialog and calls share, which
 * hands the stored content to a UMeng ShareAction. Content is picked in a fixed order: web link,
 * then image file, then text.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Bottom sheet of share platforms (WeChat, Moments, QQ, Qzone). The chosen platform gets the web
 * link, the image file or the text, whichever was set, through the share SDK; the listener hears
 * of each share started.
 */
public class ShareDialog {

    public interface ShareDialogListener {
        void onShare();
    }

    private final Activity activity;
    private UMWeb web;
    private File file;
    private String text;
    private ShareDialogListener listener;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public ShareDialog setMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareDialog setMedia(File file) {
        this.file = file;
        return this;
    }

    public ShareDialog setText(String text) {
        this.text = text;
        return this;
    }

    public ShareDialog setListener(ShareDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This can be called before or after the setters, because share reads the fields only when a
     * platform is tapped.
     */
    public Dialog build() {
        Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        // The layout is inflated with no parent, so the window size set below decides the sheet's
        // width.
        View root = LayoutInflater.from(activity).inflate(R.layout.uc_dialog_share, null);
        bindPlatform(dialog, root.findViewById(R.id.ll_share_wx), SHARE_MEDIA.WEIXIN);
        bindPlatform(dialog, root.findViewById(R.id.ll_share_circle), SHARE_MEDIA.WEIXIN_CIRCLE);
        bindPlatform(dialog, root.findViewById(R.id.ll_share_qq), SHARE_MEDIA.QQ);
        bindPlatform(dialog, root.findViewById(R.id.ll_share_qzone), SHARE_MEDIA.QZONE);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The window is made full width and wrap height and pinned to the bottom, so the dialog
        // appears as a bottom sheet.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private void bindPlatform(Dialog dialog, View item, SHARE_MEDIA platform) {
        item.setOnClickListener(v -> {
            // The dialog is dismissed before sharing, so the sheet is already gone when the share
            // screen opens.
            dialog.dismiss();
            share(platform);
        });
    }

    private void share(SHARE_MEDIA platform) {
        ShareAction action = new ShareAction(activity).setPlatform(platform);
        // A web link wins over a file, and a file wins over text; with none of them set, the text
        // is shared even if it is null.
        if (web != null) {
            action.withMedia(web);
        } else if (file != null) {
            action.withMedia(new UMImage(activity, file));
        } else {
            action.withText(text);
        }
        action.share();
        // This runs as soon as share has been called, not when the platform reports success.
        if (listener != null) {
            listener.onShare();
        }
    }
}
