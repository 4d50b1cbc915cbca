/*
 * Builds QMUI dialog content that shows a QR code for an invite URL, with save and cancel actions.
 * setInviteUrl has to run before the content is created, because onCreateContent encodes inviteUrl
 * into a 400 by 400 bitmap and keeps it in qrBitmap. Save closes the dialog and requests the
 * storage permission group. Only when every permission in the group is granted does it write
 * qrBitmap to a picture file and show the file's absolute path in a short toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welroria.common.utils.FileUtil;
import com.welroria.common.utils.GoodsUtil;
import com.welroria.common.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.io.File;
import java.util.List;

public class InviteQrDialog extends QMUIDialogBuilder<InviteQrDialog> {

    private Bitmap qrBitmap;
    private String inviteUrl;

    public InviteQrDialog(Context context) {
        super(context);
    }

    public InviteQrDialog setInviteUrl(String url) {
        this.inviteUrl = url;
        return this;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.uc_dialog_invite_ercode, null);
        // qrBitmap is kept so the save callback can write the same image that is on screen.
        qrBitmap = QrCodeUtil.createQrCode(inviteUrl, 400, 400, null);
        ((ImageView) root.findViewById(R.id.iv_ercode)).setImageBitmap(qrBitmap);
        root.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the permission request, so the request runs with the
                // dialog already dismissed.
                mDialog.dismiss();
                saveQrCode();
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        return root;
    }

    private void saveQrCode() {
        XXPermissions.with(mDialog.getContext())
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant saves nothing and shows no toast.
                        if (all) {
                            String fileName = FileUtil.getPictureName("qrcode");
                            // The context comes from the dialog, and the file name from FileUtil
                            // with a qrcode prefix.
                            File saveFile = GoodsUtil.saveBitmapToFile(mDialog.getContext(), qrBitmap, fileName);
                            ToastUtil.showShort("保存成功:" + saveFile.getAbsolutePath());
                        }
                    }
                });
    }
}
