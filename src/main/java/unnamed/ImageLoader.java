/*
 * Wraps Glide so a screen loads an image from a URL or a Bitmap into an ImageView in one call.
 * Each call starts a new Glide request tied to the given Context, so the request follows that
 * Context's lifecycle. The three load overloads set the options. The loadImage, loadGoodsImage,
 * loadCoverImage and display methods only forward to them, so they behave the same as the matching
 * load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide front for the app's images: plain, with a placeholder (also shown on error) or with
 * rounded corners.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int radius) {
        // The radius goes to RoundedCorners as a transform, so the loaded image itself is rounded,
        // not the view.
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, placeholder, imageView);
    }

    public static void loadGoodsImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadCoverImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }
}
