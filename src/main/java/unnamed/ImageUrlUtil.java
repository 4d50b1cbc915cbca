package unnamed;

import android.text.TextUtils;

/**
 * Makes an image address loadable: full http(s) URLs stay, protocol-relative ones ("//host/..")
 * get https, paths relative to the server get the configured base URL.
 */
public class ImageUrlUtil {

    public static String toFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return NetworkConfig.getInstance().baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }
}
