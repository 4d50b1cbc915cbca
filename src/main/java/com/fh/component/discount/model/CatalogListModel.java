/*
 * Parcelable catalog together with its goods list. The goods go through writeTypedList and
 * readTypedList with ItemListModel.CREATOR, so ItemListModel must itself be Parcelable with a
 * matching CREATOR.
 */
package com.fh.component.discount.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One catalog of the privilege tab with its goods. Parcel order is id, name, itemList.
 */
public class CatalogListModel implements Parcelable {
    private String id;
    private String name;
    private List<ItemListModel> itemList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ItemListModel> getItemList() {
        return itemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // A null list is written as length -1 and comes back as an empty list rather than null.
        dest.writeTypedList(this.itemList);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected CatalogListModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Allocated before reading because readTypedList fills a list that already exists.
        this.itemList = new ArrayList<ItemListModel>();
        in.readTypedList(this.itemList, ItemListModel.CREATOR);
    }

    public static final Creator<CatalogListModel> CREATOR = new Creator<CatalogListModel>() {
        @Override
        public CatalogListModel createFromParcel(Parcel source) {
            return new CatalogListModel(source);
        }

        @Override
        public CatalogListModel[] newArray(int size) {
            return new CatalogListModel[size];
        }
    };
}
