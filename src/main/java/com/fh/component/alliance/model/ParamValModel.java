/*
 * Carries six string parameters (occCatalogId, occCatalogTypeId, occId, url, activityId,
 * privilegeCatalogId) as a Parcelable so they can travel between Android components. The public
 * no-arg constructor and setters build it. The Parcel constructor, reached through CREATOR,
 * rebuilds it on the receiving side by reading strings in the same order writeToParcel wrote them.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamValModel implements Parcelable{
    private String occCatalogId;
    private String occCatalogTypeId;
    private String occId;
    private String url;
    private String activityId;
    private String privilegeCatalogId;

    public String getOccCatalogId() {
        return occCatalogId;
    }

    public void setOccCatalogId(String occCatalogId) {
        this.occCatalogId = occCatalogId;
    }

    public String getOccCatalogTypeId() {
        return occCatalogTypeId;
    }

    public void setOccCatalogTypeId(String occCatalogTypeId) {
        this.occCatalogTypeId = occCatalogTypeId;
    }

    public String getOccId() {
        return occId;
    }

    public void setOccId(String occId) {
        this.occId = occId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPrivilegeCatalogId() {
        return privilegeCatalogId;
    }

    public void setPrivilegeCatalogId(String privilegeCatalogId) {
        this.privilegeCatalogId = privilegeCatalogId;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, which holds because every field is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.occCatalogId);
        dest.writeString(this.occCatalogTypeId);
        dest.writeString(this.occId);
        dest.writeString(this.url);
        dest.writeString(this.activityId);
        dest.writeString(this.privilegeCatalogId);
    }

    /**
     * Leaves all six fields null; callers fill them through the setters.
     */
    public ParamValModel() {
    }

    /**
     * Reads the six strings back in write order; a null field written by writeString comes back as
     * null.
     */
    protected ParamValModel(Parcel in) {
        this.occCatalogId = in.readString();
        this.occCatalogTypeId = in.readString();
        this.occId = in.readString();
        this.url = in.readString();
        this.activityId = in.readString();
        this.privilegeCatalogId = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<ParamValModel> CREATOR = new Parcelable.Creator<ParamValModel>() {
        @Override
        public ParamValModel createFromParcel(Parcel source) {
            return new ParamValModel(source);
        }

        @Override
        public ParamValModel[] newArray(int size) {
            return new ParamValModel[size];
        }
    };
}
