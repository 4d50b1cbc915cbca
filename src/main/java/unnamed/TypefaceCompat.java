package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {
    private static TypefaceCompatBaseImpl impl;
    private static final LruCache<String, Typeface> cache;

    static {
        // Checked newest first, so each device gets the highest implementation its API level
        // allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new TypefaceCompatApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new TypefaceCompatApi28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new TypefaceCompatApi26();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && TypefaceCompatApi24.isSupported()) {
            // API 24 and 25 use this only when isSupported() passes; otherwise they fall through
            // to the API 21 implementation.
            impl = new TypefaceCompatApi24();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new TypefaceCompatApi21();
        } else {
            impl = new TypefaceCompatBaseImpl();
        }
        // The cache holds at most 16 typefaces, keyed by createResourceKey.
        cache = new LruCache<>(16);
    }

    /**
     * Returns the cached Typeface for the given resource and style.
     */
    public static Typeface getCachedTypeface(Resources resources, int resourceId, int style) {
        return cache.get(createResourceKey(resources, resourceId, style));
    }

    private static String createResourceKey(
            Resources resources, int id, int style) {
        // The package name keeps equal ids from different packages apart. For example, package
        // "p", id 7 and style 1 give the key "p-7-1".
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    /**
     * Create a Typeface from the font info and keep the result cached.
     * @param context The application's environment.
     * @param entry The font family entry to create this typeface from.
     * @param resources The resources to be used to get the Typeface.
     * @param resourceId The resource id for font resource
     * @param style The style of the final Typeface
     * @param fontCallback Callback notified of the result, may be null.
     * @param handler The handler the callback is posted to.
     * @param fontCallbackReturnedAsync whether the entry's fetch strategy and timeout decide the fetch.
     * @return a new Typeface object.
     */
    public static Typeface createFromFontInfo(Context context,
                                              FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources, int resourceId,
                                              int style, ResourcesCompat.FontCallback fontCallback, Handler handler, boolean fontCallbackReturnedAsync) {
        Typeface typeface = null;
        if (entry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            FontResourcesParserCompat.ProviderResourceEntry providerEntry = (FontResourcesParserCompat.ProviderResourceEntry) entry;
            // When the entry came back async, only fetch strategy 0 makes the fetch blocking.
            // Otherwise the fetch blocks only when there is no callback to notify.
            boolean isBlockingFetch = false;
            if (fontCallbackReturnedAsync) {
                if (providerEntry.getFetchStrategy() == FontResourcesParserCompat.FETCH_STRATEGY_BLOCKING) {
                    isBlockingFetch = true;
                }
            } else {
                if (fontCallback == null) {
                    isBlockingFetch = true;
                }
            }
            // The entry's timeout applies only to the async case. Otherwise -1 is passed.
            int timeout = fontCallbackReturnedAsync ? providerEntry.getTimeout() : FontResourcesParserCompat.INFINITE_TIMEOUT_VALUE;
            typeface = FontsContractCompat.getFontSync(context, providerEntry.getRequest(),
                    fontCallback, handler, isBlockingFetch, timeout, style);
        } else {
            // Any entry that is not a provider entry must be a files entry, or the cast throws
            // ClassCastException.
            typeface = impl.createFromFontFileInfo(
                    context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry) entry, resources, style);
            // This branch notifies the callback itself, success or failure. The provider branch
            // hands the callback to getFontSync instead.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR, handler);
                }
            }
        }
        // Only successful results are cached, so a failed resource is attempted again on the next
        // call.
        if (typeface != null) {
            cache.put(createResourceKey(resources, resourceId, style), typeface);
        }
        return typeface;
    }

    /**
     * Create a typeface object given a font entry list and the style.
     *
     * @param context The application's context.
     * @param resources The resources to be used to get the Typeface.
     * @param resourceId The resource id for font resource
     * @param path The file path that the typeface should use
     * @param style The desired style of the final Typeface
     * @return a Typeface instance
     */
    public static Typeface createFromResourcesFamily(Context context,
                                                     Resources resources, int resourceId, String path, int style) {
        Typeface typeface = impl.createFromResourcesFamily(context, resources, resourceId, path, style);
        if (typeface != null) {
            String key = createResourceKey(resources, resourceId, style);
            cache.put(key, typeface);
        }
        return typeface;
    }

    public static Typeface createFromFonts(Context context, CancellationSignal cancellationSignal,
                                           FontsContractCompat.FontInfo[] fonts, int style) {
        return impl.createFromFonts(context, cancellationSignal, fonts, style);
    }

    private static Typeface createFromTypefaceFallback(
            Context context, Typeface baseTypeface, int style) {
        FontResourcesParserCompat.FontFamilyFilesResourceEntry fileInfo = impl.getFontFileInfo(baseTypeface);
        // If no font file info can be derived from the base typeface, the caller falls back to
        // Typeface.create.
        if (fileInfo == null) {
            return null;
        }
        return impl.createFromFontFileInfo(context, fileInfo, context.getResources(), style);
    }

    /**
     * Create a styled Typeface.
     * @param context Context
     * @param base A base Typeface
     * @param style A new style value
     * @return a new Typeface
     */
    public static Typeface createWeightedTypeface(Context context, Typeface base,
                                                  int style) {
        // The context is checked before the API branch, so null is rejected on every API level.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Typeface.create(base, style);
        }

        // Below API 21, try building the typeface from the base typeface's font file first.
        Typeface typeface = createFromTypefaceFallback(context, base, style);
        if (typeface != null) {
            return typeface;
        }
        return Typeface.create(base, style);
    }
}
