/*
 * Adds a daily sales value to AllianceGoodsModel and parcels it after the inherited fields. It
 * does not override getItemType, so it reports ALLIANCE_TYPE_GOODS.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：第一视图的信息  采用多条目的布局 所以传入的类型实现条目
 */
public class AllianceNo1Model extends AllianceGoodsModel {
    /**
     * dailySales : str	日销量
     */
    private String dailySales;

    public String getDailySales() {
        return dailySales;
    }

    public void setDailySales(String dailySales) {
        this.dailySales = dailySales;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must write first because the Parcel constructor reads dailySales only after
        // super(in) has consumed the inherited fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dailySales);
    }

    public AllianceNo1Model() {
    }

    protected AllianceNo1Model(Parcel in) {
        super(in);
        this.dailySales = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Its own CREATOR means unparcelling yields AllianceNo1Model with dailySales filled in.
     */
    public static final Parcelable.Creator<AllianceNo1Model> CREATOR = new Parcelable.Creator<AllianceNo1Model>() {
        @Override
        public AllianceNo1Model createFromParcel(Parcel source) {
            return new AllianceNo1Model(source);
        }

        @Override
        public AllianceNo1Model[] newArray(int size) {
            return new AllianceNo1Model[size];
        }
    };

}
