/*
 * Holds a share request: an integer shareType plus shareUrl, shareH5 and shareSignal strings.
 * toString prints all four for logging.
 */
package com.fh.component.alliance.model;

public class NativeShareModel {
    /**
     * As an int, shareType defaults to 0 until set, so an unset type cannot be told apart from an
     * explicit 0.
     */
    private int shareType;
    private String shareUrl;  //分享链接
    private String shareH5;
    private String shareSignal;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareH5() {
        return shareH5;
    }

    public void setShareH5(String shareH5) {
        this.shareH5 = shareH5;
    }

    public String getShareSignal() {
        return shareSignal;
    }

    public void setShareSignal(String shareSignal) {
        this.shareSignal = shareSignal;
    }

    @Override
    public String toString() {
        // Unset strings still appear inside quotes, for example shareUrl='null', because
        // concatenation turns null into the text null.
        return "NativeShareModel{" +
                "shareType=" + shareType +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareH5='" + shareH5 + '\'' +
                ", shareSignal='" + shareSignal + '\'' +
                '}';
    }
}
