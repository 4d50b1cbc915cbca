/*
 * Base item for the promotion lists, made of plain getters and setters over item fields, Android
 * parceling, and the MultiItemEntity hook that tells a multi-type list adapter which layout to
 * use. writeToParcel and the protected Parcel constructor mirror each other field by field.
 * Subclasses such as AllianceGoodsDetailModel and AllianceNo1Model call both first and append
 * their own fields after. getItemType returns ALLIANCE_TYPE_GOODS for this class and for any
 * subclass that does not override it.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllianceGoodsModel implements Parcelable, MultiItemEntity {

    /**
     * id : str 商品ID
     * goodsId : str 商品ID
     * title : str 标题
     * subTitle : str 标题
     * goodsImg : str 商品图片
     * goodsVideo : str 商品视频
     * originalPrice : str 原价
     * actualPrice : str 实际价格
     * couponPrice : int 优惠券面值
     * commission : str 佣金率
     * monthSales : str 30天销售额
     */

    private boolean isSelect; // 是否选择
    private String id; //str // id
    private String goodsId; //str // 商品ID
    private String title; //str // 标题
    private String subTitle; //str // 标题
    private String goodsImg; //str // 商品图片
    private String goodsVideo; // 商品/详情视频
    private String originalPrice; //str // 商品原价
    private String actualPrice; //str // 商品实际价格
    /**
     * couponPrice is the only int field. It is 0 when unset and is parcelled with writeInt and
     * readInt, while the other values go as strings.
     */
    private int couponPrice; // 优惠券券面值
    private String commission; //str //佣金率
    private String monthSales; //str // 30天销售额
    private String favoriteId; //str // 取消收藏必填
    private String source; //str

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public AllianceGoodsModel() {
    }

    /**
     * Sets only id and leaves every other field null, 0 or false.
     */
    public AllianceGoodsModel(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Subclasses append their data after this block, so adding a field here moves where their data
     * starts. The Parcel constructor must change at the same time, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isSelect is encoded as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.goodsId);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsVideo);
        dest.writeString(this.originalPrice);
        dest.writeString(this.actualPrice);
        dest.writeInt(this.couponPrice);
        dest.writeString(this.commission);
        dest.writeString(this.monthSales);
        dest.writeString(this.favoriteId);
        dest.writeString(this.source);
    }

    /**
     * Protected so that subclasses can chain to it with super(in) before they read their own
     * fields.
     */
    protected AllianceGoodsModel(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.id = in.readString();
        this.goodsId = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.goodsImg = in.readString();
        this.goodsVideo = in.readString();
        this.originalPrice = in.readString();
        this.actualPrice = in.readString();
        this.couponPrice = in.readInt();
        this.commission = in.readString();
        this.monthSales = in.readString();
        this.favoriteId = in.readString();
        this.source = in.readString();
    }

    /**
     * Rebuilds plain AllianceGoodsModel instances; subclasses declare their own CREATOR to get
     * their own type back.
     */
    public static final Parcelable.Creator<AllianceGoodsModel> CREATOR = new Parcelable.Creator<AllianceGoodsModel>() {
        @Override
        public AllianceGoodsModel createFromParcel(Parcel source) {
            return new AllianceGoodsModel(source);
        }

        @Override
        public AllianceGoodsModel[] newArray(int size) {
            return new AllianceGoodsModel[size];
        }
    };

    @Override
    public int getItemType() {
        // Lets a multi-type adapter pick the goods layout. The value 4 comes from
        // AllianceItemTypeModel.
        return AllianceItemTypeModel.ALLIANCE_TYPE_GOODS;
    }
}
