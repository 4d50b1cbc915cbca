/*
 * Mutable holder for the strings tied to one goods link: the goods id, the user id, the item and
 * short URLs, a coupon click URL, and the long and short tpwd values. Every field is a String with
 * a matching getter and setter. Nothing validates or derives the values, so each field stays null
 * until it is set.
 */
package com.fh.component.usercenter.model;

public class UcLinkModel {

    private String goodsId;
    private String shortUrl;
    private String couponClickUrl;
    private String userId;
    private String itemUrl;
    /**
     * longTpwd and tpwd are stored independently, so setting one never changes the other.
     */
    private String longTpwd;
    private String tpwd;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * itemUrl, shortUrl and couponClickUrl are separate fields, and no accessor falls back from
     * one to another when a field is null.
     */
    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getLongTpwd() {
        return longTpwd;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }
}
