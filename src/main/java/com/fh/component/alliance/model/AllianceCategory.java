/*
 * A category with an id, name, picture, code and a list of subcategories. It serves both as a
 * multi-type list entry of type ALLIANCE_TYPE_CATEGORY and as a Parcelable for passing between
 * Android components. The class and its nested SubcategoriesBean each write their fields to the
 * Parcel in a fixed order and read them back in that same order in their Parcel constructors,
 * while the CREATOR fields let Android rebuild instances.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的数据
 */

public class AllianceCategory implements Parcelable, MultiItemEntity {

    private String cid;
    private String cname;
    private String cpic;
    private String code;
    private List<SubcategoriesBean> subcategories;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCpic() {
        return cpic;
    }

    public void setCpic(String cpic) {
        this.cpic = cpic;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SubcategoriesBean> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubcategoriesBean> subcategories) {
        this.subcategories = subcategories;
    }

    /**
     * A subcategory with an id, picture and name, parcelled on its own as three strings.
     */
    public static class SubcategoriesBean implements Parcelable {

        private String subcid;
        private String scpic;
        private String subcname;

        public String getSubcid() {
            return subcid;
        }

        public void setSubcid(String subcid) {
            this.subcid = subcid;
        }

        public String getScpic() {
            return scpic;
        }

        public void setScpic(String scpic) {
            this.scpic = scpic;
        }

        public String getSubcname() {
            return subcname;
        }

        public void setSubcname(String subcname) {
            this.subcname = subcname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order subcid, scpic, subcname must match the read order in the Parcel
            // constructor; otherwise values land in the wrong fields.
            dest.writeString(this.subcid);
            dest.writeString(this.scpic);
            dest.writeString(this.subcname);
        }

        public SubcategoriesBean() {
        }

        protected SubcategoriesBean(Parcel in) {
            this.subcid = in.readString();
            this.scpic = in.readString();
            this.subcname = in.readString();
        }

        /**
         * Android finds this static field by name to recreate beans from a parcel, including the
         * elements of the parent's subcategory list.
         */
        public static final Creator<SubcategoriesBean> CREATOR = new Creator<SubcategoriesBean>() {
            @Override
            public SubcategoriesBean createFromParcel(Parcel source) {
                return new SubcategoriesBean(source);
            }

            @Override
            public SubcategoriesBean[] newArray(int size) {
                return new SubcategoriesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fixed item type lets a multi-type adapter pick the category layout for this entry.
     */
    @Override
    public int getItemType() {
        return AllianceItemTypeModel.ALLIANCE_TYPE_CATEGORY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as cid, cname, cpic, code and then the list, which is the exact
        // order the Parcel constructor reads them back.
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        dest.writeString(this.cpic);
        dest.writeString(this.code);
        // writeList stores each SubcategoriesBean as a Parcelable value, so the bean's own
        // writeToParcel runs for every element.
        dest.writeList(this.subcategories);
    }

    public AllianceCategory() {
    }

    protected AllianceCategory(Parcel in) {
        this.cid = in.readString();
        this.cname = in.readString();
        this.cpic = in.readString();
        this.code = in.readString();
        // The list is created before readList, because readList adds into an existing list rather
        // than making one. After unparcelling, subcategories is therefore never null.
        this.subcategories = new ArrayList<SubcategoriesBean>();
        // The bean class's loader is passed so the Parcel can resolve SubcategoriesBean and its
        // CREATOR while reading each element.
        in.readList(this.subcategories, SubcategoriesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AllianceCategory> CREATOR = new Parcelable.Creator<AllianceCategory>() {
        @Override
        public AllianceCategory createFromParcel(Parcel source) {
            return new AllianceCategory(source);
        }

        @Override
        public AllianceCategory[] newArray(int size) {
            return new AllianceCategory[size];
        }
    };
}
