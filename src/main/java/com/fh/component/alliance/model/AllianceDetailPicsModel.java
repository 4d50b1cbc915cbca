/*
 * One detail image with its size, made Parcelable so that it can be put into Intents or Bundles.
 * writeToParcel and the Parcel constructor must keep the same order: img, then width, then height.
 * Changing one without the other misreads every later field.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：商品详情图
 */
public class AllianceDetailPicsModel implements Parcelable {
    private String img;
    private int width;
    private int height;

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * No-argument constructor for deserializers; the fields stay null or 0 until they are filled.
     */
    public AllianceDetailPicsModel() {
    }

    protected AllianceDetailPicsModel(Parcel in) {
        this.img = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AllianceDetailPicsModel> CREATOR = new Parcelable.Creator<AllianceDetailPicsModel>() {
        @Override
        public AllianceDetailPicsModel createFromParcel(Parcel source) {
            return new AllianceDetailPicsModel(source);
        }

        @Override
        public AllianceDetailPicsModel[] newArray(int size) {
            return new AllianceDetailPicsModel[size];
        }
    };
}
