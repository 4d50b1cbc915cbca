/*
 * Parcelable row model for a discount list. It holds text fields (name, title name, tag, intro,
 * image source, goods id, discount type and discount) and two flags, isTitle and isFoot. The only
 * public constructor takes the name. The protected Parcel constructor, reached through CREATOR,
 * rebuilds every field from the stream that writeToParcel produces.
 */
package com.fh.component.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RightBean implements Parcelable {

    /**
     * Sets only the name. Every other string starts as null and both flags start as false until
     * their setters run.
     */
    public RightBean(String name) {
        this.name = name;
    }

    private String name;
    private String titleName;
    private String tag;



    private String intro;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    private String discount;

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    /**
     * Field declarations are spread between the accessors. Their position in the class has no
     * effect; only the order in writeToParcel and the Parcel constructor matters.
     */
    private boolean isTitle;

    public boolean isFoot() {
        return isFoot;
    }

    public void setFoot(boolean foot) {
        isFoot = foot;
    }

    private boolean isFoot;
    private String imgsrc;


    public String getIntro() {
        return intro;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    private String goodsId;
    private String discountType;

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: name, titleName, tag, intro, isTitle,
        // isFoot, imgsrc, goodsId, discountType, discount.
        dest.writeString(this.name);
        dest.writeString(this.titleName);
        dest.writeString(this.tag);
        dest.writeString(this.intro);
        // Each flag is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFoot ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgsrc);
        dest.writeString(this.goodsId);
        dest.writeString(this.discountType);
        dest.writeString(this.discount);
    }

    protected RightBean(Parcel in) {
        this.name = in.readString();
        this.titleName = in.readString();
        this.tag = in.readString();
        this.intro = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and a written 0
        // restores false.
        this.isTitle = in.readByte() != 0;
        this.isFoot = in.readByte() != 0;
        this.imgsrc = in.readString();
        this.goodsId = in.readString();
        this.discountType = in.readString();
        // discount is the last value in the stream, so moving it in one method without the other
        // would shift every later read.
        this.discount = in.readString();
    }

    public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
        @Override
        public RightBean createFromParcel(Parcel source) {
            return new RightBean(source);
        }

        @Override
        public RightBean[] newArray(int size) {
            return new RightBean[size];
        }
    };
}
