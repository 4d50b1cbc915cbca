/*
 * Passes the URL unchanged straight to RouterManager.openH5.
 */
package unnamed;

/**
 * Opens a link in the app's own web page when Taobao cannot open it.
 */
public class UrlOpener {

    public static void open(String url) {
        RouterManager.openH5(url);
    }
}
