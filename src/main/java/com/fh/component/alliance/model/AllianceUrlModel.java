/*
 * Holds the links and tpwd values for one item and chooses which link to open. OPEN_URL_SHOP
 * selects the shop link; any other origin selects the coupon click URL. That URL falls back to the
 * short URL when it is empty.
 */
package com.fh.component.alliance.model;

import android.text.TextUtils;

public class AllianceUrlModel {

    /**
     * These codes are the origin values that openUrl accepts. Only OPEN_URL_SHOP is tested; GOODS
     * and SHARE take the same path.
     */
    public static final int OPEN_URL_SHOP = 1;  //跳店铺
    public static final int OPEN_URL_GOODS = 2;  //跳商品
    public static final int OPEN_URL_SHARE = 3;  //跳分享


    private String couponClickUrl;
    private String shopLinks;  //店铺链接
    private String itemUrl;  //商品詳情
    private String shortUrl;   //短链接
    private String shopTpwd;
    private String shopLongTpwd;
    private String tpwd;
    private String longTpwd;

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getCouponClickUrl() {
        // TextUtils.isEmpty is true for both null and "". In either case shortUrl is returned even
        // if it is also null, so callers must still handle a null result.
        if(TextUtils.isEmpty(couponClickUrl)){
            return shortUrl;
        }
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public String getShopLinks() {
        return shopLinks;
    }

    public void setShopLinks(String shopLinks) {
        this.shopLinks = shopLinks;
    }

    public String getShopTpwd() {
        return shopTpwd;
    }

    public void setShopTpwd(String shopTpwd) {
        this.shopTpwd = shopTpwd;
    }

    public String getShopLongTpwd() {
        return shopLongTpwd;
    }

    public void setShopLongTpwd(String shopLongTpwd) {
        this.shopLongTpwd = shopLongTpwd;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    public String getLongTpwd() {
        return longTpwd;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }

    /**
     * For example, openUrl(1) returns shopLinks. openUrl(3) with couponClickUrl set to "" returns
     * shortUrl. An unknown code such as 0 also falls to the coupon branch.
     */
    public String openUrl(int origin){
        if(origin == OPEN_URL_SHOP){
            return shopLinks;
        }else{
            return getCouponClickUrl();
        }
    }
}
