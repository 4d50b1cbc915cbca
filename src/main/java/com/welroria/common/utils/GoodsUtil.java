/*
 * Writes bitmaps as JPEG files into app-specific external storage and shares such files with
 * another app through content URIs from the app's FileProvider. getUriForFile throws
 * IllegalArgumentException for a file outside the provider's configured paths.
 */
package com.welroria.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Saving goods / poster pictures and handing them to a share app.
 */
public class GoodsUtil {

    /**
     * Writes the bitmap as a JPEG into the app's pictures dir.
     *
     * @return the file, or null when it could not be written
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap, String name) {
        // A file of the same name is overwritten; this app-specific directory needs no storage
        // permission.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality and gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shares the images through the system share sheet, aimed at the app of the platform
     * (WeChat for friends and moments, QQ for QQ and Qzone, Weibo).
     */
    public static void sysShareImage(Context context, ArrayList<File> files, SHARE_MEDIA media) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // The authority is the package name plus ".fileprovider", which must equal the
            // provider's authority in the manifest or this call throws.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The grant flag lets the receiving app read the content URIs; NEW_TASK allows starting
        // from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage limits the intent to that platform's app, and any other media leaves the
        // target open; if the named app is not installed, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            intent.setPackage("com.tencent.mm");
        } else if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
            intent.setPackage("com.tencent.mobileqq");
        } else if (media == SHARE_MEDIA.SINA) {
            intent.setPackage("com.sina.weibo");
        }
        context.startActivity(intent);
    }
}
