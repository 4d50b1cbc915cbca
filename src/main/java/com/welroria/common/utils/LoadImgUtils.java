/*
 * Loads an image from a URL with Glide and returns it as a Bitmap, blocking the calling thread
 * until loading ends; the two shorter methods only fix the target size.
 */
package com.welroria.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

public class LoadImgUtils {


    public static Bitmap getImgBitmapOnIo(Context context, String imgUrl) throws ExecutionException, InterruptedException {
        // Uses a fixed 500 by 500 target size.
        return getImgBitmapOnIo(context, imgUrl, 500, 500);
    }


    public static Bitmap getImgBitmapOnIo(Context context, String imgUrl, int width, int height) throws ExecutionException, InterruptedException {
        // Returns null for a null or empty URL without starting a load.
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }

        // get() blocks until the load finishes, and Glide rejects this blocking call on the main
        // thread; a failed load surfaces as ExecutionException.
        BitmapDrawable drawable = (BitmapDrawable) Glide.with(context)
                .load(imgUrl)
                .into(width, height)
                .get();

        if (drawable != null) {
            return drawable.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * 获取根据url加载的图片
     */
    public static Bitmap getOriginalImgBitmapOnIo(Context context, String imgUrl) throws ExecutionException, InterruptedException {

        // Target.SIZE_ORIGINAL asks Glide for the source dimensions instead of a fixed size.
        return getImgBitmapOnIo(context, imgUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }


}
