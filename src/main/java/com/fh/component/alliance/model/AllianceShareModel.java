/*
 * Carries a product's share data (source, title, prices, coupon value, images, coupon link, goods
 * id and shopTpwd) between Android components as a Parcelable. It is filled either by copying an
 * AllianceGoodsDetailModel or through the no-arg constructor plus setters. It is rebuilt on the
 * receiving side through CREATOR and the Parcel constructor, which must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AllianceShareModel implements Parcelable{
    private String source;  //平台
    private String title;  //商品标题
    private String actualPrice;  //商品价格 (券后价）
    private String originalPrice;  //商品价格 (券前价）
    private int couponPrice;  //优惠券面额
    private String goodsImg;  //商品主图
    private String imgs;  //商品图片列表
    private String couponLink;  //商品优惠券推广链接
    private String goodsId;
    private String shopTpwd;

    /**
     * Copies ten values from the detail model one by one. A null model throws NullPointerException
     * on the first getter call. Any field added to this class must also be added here, in
     * writeToParcel and in the Parcel constructor.
     */
    public AllianceShareModel(AllianceGoodsDetailModel model) {
        this.source = model.getSource();
        this.title = model.getTitle();
        this.actualPrice = model.getActualPrice();
        this.originalPrice = model.getOriginalPrice();
        this.couponPrice = model.getCouponPrice();
        this.goodsImg = model.getGoodsImg();
        this.imgs = model.getImgs();
        this.couponLink = model.getCouponLink();
        this.goodsId = model.getGoodsId();
        this.shopTpwd = model.getShopTpwd();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public String getShopTpwd() {
        return shopTpwd;
    }

    public void setShopTpwd(String shopTpwd) {
        this.shopTpwd = shopTpwd;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public AllianceShareModel() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which is all the
        // contents here since every field is a String or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.source);
        dest.writeString(this.title);
        dest.writeString(this.actualPrice);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.couponPrice);
        dest.writeString(this.goodsImg);
        dest.writeString(this.imgs);
        dest.writeString(this.couponLink);
        dest.writeString(this.goodsId);
        dest.writeString(this.shopTpwd);
    }

    /**
     * Mirrors writeToParcel slot for slot; readInt at the fifth position pairs with
     * writeInt(couponPrice), so a mismatch there misreads every following string.
     */
    protected AllianceShareModel(Parcel in) {
        this.source = in.readString();
        this.title = in.readString();
        this.actualPrice = in.readString();
        this.originalPrice = in.readString();
        this.couponPrice = in.readInt();
        this.goodsImg = in.readString();
        this.imgs = in.readString();
        this.couponLink = in.readString();
        this.goodsId = in.readString();
        this.shopTpwd = in.readString();
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling, so the
     * name and modifiers cannot change.
     */
    public static final Creator<AllianceShareModel> CREATOR = new Creator<AllianceShareModel>() {
        @Override
        public AllianceShareModel createFromParcel(Parcel source) {
            return new AllianceShareModel(source);
        }

        @Override
        public AllianceShareModel[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them.
            return new AllianceShareModel[size];
        }
    };
}
