/*
 * Holds the full detail of one promoted item on top of the fields inherited from
 * AllianceGoodsModel: shop data, ratings, links, share codes, picture lists and a list of
 * recommended items. It moves between Android components as a Parcelable. writeToParcel first lets
 * the superclass write its fields and then appends this class's fields, and the Parcel constructor
 * reads them back in the same sequence after super(in). The shared field order on both sides is
 * the only contract, so a new field must be written and read at the same position. getCouponLink
 * is the one accessor with logic, falling back to shortUrl.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * description ：推广联盟 商品详情
 */
public class AllianceGoodsDetailModel extends AllianceGoodsModel {

    /**
     * desc : str	产品描述
     * maxCommission : str	最多多少佣金
     * goodsLink : str	商品链接
     * discounts : str
     * couponLink : str	优惠券链接
     * couponEndTime : str
     * couponStartTime : str
     * shopName : str	店铺名称
     * descScore : 0.0	产品描述与实际相符分
     * shipScore : 0.0	物流配送服务分
     * serviceScore : 0.0	服务开分
     * shopLinks : str	店铺链接
     * shopTpwd : str	店铺链接淘口令
     * shopLongTpwd : str	店铺链接长淘口令
     * shortUrl : str	短链接
     * tpwd : str	淘宝分享口令
     * longTpwd : str	淘宝长口令
     * detailPics : list		商品详情图
     * imgs : str	商品轮播图
     * sellerId : str	卖家Id
     * shopLogo : str	店铺logo
     * hasFavorite : str	1未收藏 2收藏了
     */

    private String sellerId; //str // 卖家Id
    private String desc; //str // 产品描述
    private String maxCommission; //str // 最多多少佣金
    private String goodsLink; //str // 商品链接
    private String discounts; //str
    private String couponLink; //str // 优惠券链接
    private String couponEndTime; //str
    private String couponStartTime; //str
    private String shopName; //str // 店铺名称
    /**
     * Scores are floats, so they travel through writeFloat and readFloat; an unset score stays
     * 0.0.
     */
    private float descScore; // 产品描述与实际相符分
    private float shipScore; // 物流配送服务分
    private float serviceScore; // 服务开分
    private String shopLinks; //str // 店铺链接
    private String shopTpwd; //str // 店铺链接淘口令
    private String shopLongTpwd; //str // 店铺链接长淘口令
    private String shortUrl; //str // 短链接
    private String tpwd; //str // 淘宝分享口令
    private String longTpwd; //str // 淘宝长口令
    private String imgs; //str // 商品轮播图
    private String shopLogo; //str // 店铺logo
    /**
     * Stored as a String, so callers compare text values rather than numbers.
     */
    private String hasFavorite; //str // 1未收藏 2收藏了

    /**
     * Either list stays null until a setter fills it.
     */
    private List<AllianceDetailPicsModel> detailPics; // 商品详情图
    private List<AllianceGoodsModel> recommendList; // 推荐商品

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMaxCommission() {
        return maxCommission;
    }

    public void setMaxCommission(String maxCommission) {
        this.maxCommission = maxCommission;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getCouponLink() {
        // TextUtils.isEmpty treats both null and "" as empty, so with couponLink = "" and shortUrl
        // = "s" the result is "s". If both are empty, the empty or null shortUrl is returned
        // unchanged. The fallback exists only here, because writeToParcel stores the raw
        // couponLink field.
        if (TextUtils.isEmpty(couponLink) ) {
            return shortUrl;
        }else {
            return couponLink;
        }
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getDescScore() {
        return descScore;
    }

    public void setDescScore(float descScore) {
        this.descScore = descScore;
    }

    public float getShipScore() {
        return shipScore;
    }

    public void setShipScore(float shipScore) {
        this.shipScore = shipScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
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

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(String hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public List<AllianceDetailPicsModel> getDetailPics() {
        return detailPics;
    }

    public void setDetailPics(List<AllianceDetailPicsModel> detailPics) {
        this.detailPics = detailPics;
    }

    public AllianceGoodsDetailModel() {
    }

    public List<AllianceGoodsModel> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<AllianceGoodsModel> recommendList) {
        this.recommendList = recommendList;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }


    /**
     * The order here must match the Parcel constructor exactly, including sellerId coming after
     * imgs even though it is declared first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass block must come first because the Parcel constructor calls super(in)
        // before it reads anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.desc);
        dest.writeString(this.maxCommission);
        dest.writeString(this.goodsLink);
        dest.writeString(this.discounts);
        dest.writeString(this.couponLink);
        dest.writeString(this.couponEndTime);
        dest.writeString(this.couponStartTime);
        dest.writeString(this.shopName);
        dest.writeFloat(this.descScore);
        dest.writeFloat(this.shipScore);
        dest.writeFloat(this.serviceScore);
        dest.writeString(this.shopLinks);
        dest.writeString(this.shopTpwd);
        dest.writeString(this.shopLongTpwd);
        dest.writeString(this.shortUrl);
        dest.writeString(this.tpwd);
        dest.writeString(this.longTpwd);
        dest.writeString(this.imgs);
        dest.writeString(this.sellerId);
        dest.writeString(this.hasFavorite);
        dest.writeString(this.shopLogo);
        // Each list is written as a count followed by each element's own writeToParcel output, and
        // a null list is written as a null marker.
        dest.writeTypedList(this.detailPics);
        dest.writeTypedList(this.recommendList);
    }


    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Reading out of order would shift
     * every later value into the wrong field.
     */
    protected AllianceGoodsDetailModel(Parcel in) {
        super(in);
        this.desc = in.readString();
        this.maxCommission = in.readString();
        this.goodsLink = in.readString();
        this.discounts = in.readString();
        this.couponLink = in.readString();
        this.couponEndTime = in.readString();
        this.couponStartTime = in.readString();
        this.shopName = in.readString();
        this.descScore = in.readFloat();
        this.shipScore = in.readFloat();
        this.serviceScore = in.readFloat();
        this.shopLinks = in.readString();
        this.shopTpwd = in.readString();
        this.shopLongTpwd  = in.readString();
        this.shortUrl = in.readString();
        this.tpwd = in.readString();
        this.longTpwd = in.readString();
        this.imgs  = in.readString();
        this.sellerId  = in.readString();
        this.hasFavorite = in.readString();
        this.shopLogo  = in.readString();

        this.detailPics = in.createTypedArrayList(AllianceDetailPicsModel.CREATOR);
        // Recommended items are rebuilt with AllianceGoodsModel.CREATOR, so each one comes back as
        // an AllianceGoodsModel instance.
        this.recommendList = in.createTypedArrayList(AllianceGoodsModel.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Shadows the superclass CREATOR, so unparcelling through this class yields
     * AllianceGoodsDetailModel instead of the base type.
     */
    public static final Parcelable.Creator<AllianceGoodsDetailModel> CREATOR = new Parcelable.Creator<AllianceGoodsDetailModel>() {
        @Override
        public AllianceGoodsDetailModel createFromParcel(Parcel source) {
            return new AllianceGoodsDetailModel(source);
        }

        @Override
        public AllianceGoodsDetailModel[] newArray(int size) {
            return new AllianceGoodsDetailModel[size];
        }
    };

}
