/*
 * Parcelable model for one catalog item: ids, name, icon, tag, a jump string, a nested
 * ParamValBean and an integer sort key. A Parcel is read by position with no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * CREATOR hands that constructor to the framework.
 */
package com.fh.component.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListModel implements Parcelable {


    private String catalogId;
    private String jumpParam;
    private ParamValBean paramVal;
    private String name;
    private String icon;
    private String id;
    private String tag;
    /**
     * Primitive, so it defaults to 0 when never set and can never read back as null.
     */
    private int sort;


    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public ParamValBean getParamVal() {
        return paramVal;
    }

    public void setParamVal(ParamValBean paramVal) {
        this.paramVal = paramVal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    /**
     * Nested Parcelable carrying a single string. ItemListModel writes it with writeParcelable and
     * reads it with readParcelable, so it needs its own CREATOR.
     */
    public static class ParamValBean implements Parcelable {

        private String occCatalogId;

        public String getOccCatalogId() {
            return occCatalogId;
        }

        public void setOccCatalogId(String occCatalogId) {
            this.occCatalogId = occCatalogId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.occCatalogId);
        }

        public ParamValBean() {
        }

        protected ParamValBean(Parcel in) {
            this.occCatalogId = in.readString();
        }

        public static final Creator<ParamValBean> CREATOR = new Creator<ParamValBean>() {
            @Override
            public ParamValBean createFromParcel(Parcel source) {
                return new ParamValBean(source);
            }

            @Override
            public ParamValBean[] newArray(int size) {
                return new ParamValBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is catalogId, jumpParam, paramVal, name, icon, id, tag, sort. Adding a field
        // means inserting its write and its matching read at the same position in both methods.
        dest.writeString(this.catalogId);
        dest.writeString(this.jumpParam);
        // writeParcelable stores the class name along with the data, which is how readParcelable
        // later finds ParamValBean's CREATOR. A null paramVal is written as a null marker and
        // comes back as null.
        dest.writeParcelable(this.paramVal, flags);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.tag);
        dest.writeInt(this.sort);
    }

    public ItemListModel() {
    }

    protected ItemListModel(Parcel in) {
        this.catalogId = in.readString();
        this.jumpParam = in.readString();
        // The ParamValBean class loader is passed so the nested class can be resolved while the
        // parcel is unmarshalled.
        this.paramVal = in.readParcelable(ParamValBean.class.getClassLoader());
        this.name = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.tag = in.readString();
        this.sort = in.readInt();
    }

    public static final Creator<ItemListModel> CREATOR = new Creator<ItemListModel>() {
        @Override
        public ItemListModel createFromParcel(Parcel source) {
            return new ItemListModel(source);
        }

        @Override
        public ItemListModel[] newArray(int size) {
            return new ItemListModel[size];
        }
    };
}
