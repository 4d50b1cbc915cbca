/*
 * Describes one image offered for copying: its cover URL and two flags, whether it is selected and
 * whether it is a QR image. Both flags are false unless the three-argument constructor or a setter
 * changes them.
 */
package com.fh.component.alliance.model;

/**
 * description ：推广联盟 商品复制图片
 */
public class AllianceGoodsImgModel {
    private boolean isSelect = false;
    private boolean isQr = false;
    private String coverUrl;

    /**
     * Leaves both flags at their false defaults.
     */
    public AllianceGoodsImgModel(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public AllianceGoodsImgModel(String coverUrl, boolean isSelect, boolean isQr) {
        this.coverUrl = coverUrl;
        this.isSelect = isSelect;
        this.isQr = isQr;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isQr() {
        return isQr;
    }

    public void setQr(boolean qr) {
        isQr = qr;
    }
}
