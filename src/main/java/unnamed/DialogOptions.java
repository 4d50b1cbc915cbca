/*
 * Fluent options holder; setUrl returns the same object, so calls can be chained.
 */
package unnamed;

/**
 * What an update session shows and downloads: the APK address.
 */
public class DialogOptions {

    /**
     * Null until setUrl is called; no default address is set.
     */
    private String url;

    /**
     * A new, empty set of options for one session.
     */
    public static DialogOptions getInstance() {
        return new DialogOptions();
    }

    public DialogOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }
}
