package com.fh.component.alliance.model;

/**
 * description ：推广联盟 商品转为淘口令 为链接 model
 */
public class AllianceLinkModel {

    /**
     * shortUrl : str 淘宝分享短链接
     * couponClickUrl : str 优惠券长链接
     * userId : str 订单用户id
     * itemUrl : str 普通链接
     * longTpwd : str 淘宝口令长
     * tpwd : str 淘宝口令短
     */

    private String goodsId; //str // 商品id
    /**
     * tpwd is the short form and longTpwd the long form. Both also appear on
     * AllianceGoodsDetailModel under the same names. This class is not Parcelable, so it cannot go
     * into a Bundle as is.
     */
    private String shortUrl; //str // 淘宝分享短链接
    private String couponClickUrl; //str // 优惠券长链接
    private String userId; //str // 用户id
    private String itemUrl; //str // 普通链接
    private String longTpwd; //str // 淘宝口令长
    private String tpwd; //str // 淘宝口令短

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
