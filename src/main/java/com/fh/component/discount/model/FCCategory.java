/*
 * Parcelable holder for a list of catalog entries, so a category result can be passed between
 * Android components. The list is written with writeList and rebuilt in the Parcel constructor,
 * which CREATOR exposes to the framework.
 */
package com.fh.component.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FCCategory implements Parcelable {
    private List<CatalogListModel> catalogList;

    /**
     * Casts the stored list to ArrayList, so setCatalogList must be given an ArrayList or null for
     * this getter to return normally.
     */
    public ArrayList<CatalogListModel> getCatalogList() {
        return (ArrayList<CatalogListModel>) catalogList;
    }

    public void setCatalogList(List<CatalogListModel> catalogList) {
        this.catalogList = catalogList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.catalogList);
    }

    public FCCategory() {
    }

    protected FCCategory(Parcel in) {
        // A fresh list is created before readList fills it, so a rebuilt object always holds a
        // non-null list.
        this.catalogList = new ArrayList<CatalogListModel>();
        in.readList(this.catalogList, CatalogListModel.class.getClassLoader());
    }

    public static final Creator<FCCategory> CREATOR = new Creator<FCCategory>() {
        @Override
        public FCCategory createFromParcel(Parcel source) {
            return new FCCategory(source);
        }

        @Override
        public FCCategory[] newArray(int size) {
            return new FCCategory[size];
        }
    };
}
