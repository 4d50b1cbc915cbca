/*
 * Bean of four Strings for one video item: its name, image URL, detail URL and update-episodes
 * text. toString prints all four fields.
 */
package com.welroria.common.model;

/*影视json解析*/
public class CommonVod {
    private String vodName;
    private String vodImageUrl;
    private String vodDetailUrl;
    private String vodUpdateEps;


    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodImageUrl() {
        return vodImageUrl;
    }

    public void setVodImageUrl(String vodImageUrl) {
        this.vodImageUrl = vodImageUrl;
    }

    public String getVodDetailUrl() {
        return vodDetailUrl;
    }

    public void setVodDetailUrl(String vodDetailUrl) {
        this.vodDetailUrl = vodDetailUrl;
    }

    public String getVodUpdateEps() {
        return vodUpdateEps;
    }

    public void setVodUpdateEps(String vodUpdateEps) {
        this.vodUpdateEps = vodUpdateEps;
    }

    /**
     * Each value is wrapped in single quotes. A null field therefore prints as 'null', which looks
     * the same as the literal text null.
     */
    @Override
    public String toString() {
        return "CommonVod{" +
                "vodName='" + vodName + '\'' +
                ", vodImageUrl='" + vodImageUrl + '\'' +
                ", vodDetailUrl='" + vodDetailUrl + '\'' +
                ", vodUpdateEps='" + vodUpdateEps + '\'' +
                '}';
    }
}
