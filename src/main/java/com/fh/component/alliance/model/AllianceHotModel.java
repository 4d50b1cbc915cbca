/*
 * Holds one recommended entry for the promotion home page: an image, names, jump parameters, a
 * bind flag, a parent id, an id and a sort key. It is Parcelable, and writeToParcel and the
 * protected Parcel constructor handle the ten fields in one shared order.
 */
package com.fh.component.alliance.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：推广联盟 首页 推荐model（热推，爆推）
 */
public class AllianceHotModel implements Parcelable{

    /**
     * img : str 图片
     * secondId : str 3级id
     * subTitle : str 副标题
     * jumpParam : str
     * paramVal : str
     * isBind : int 0未认证，1已经认领
     * name : str 名称
     */
    private String img;
    private String secondId;
    private String subTitle;
    private String jumpParam;
    private String paramVal;
    /**
     * Kept as an int flag. The header comment gives 0 and 1 as its values, and an unset instance
     * reads 0.
     */
    private int isBind;
    private String name;

    /**
     * pid and sort are ints and read 0 when unset, while id is a String.
     */
    private int pid;// 父级id
    private String id;
    private int sort;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public String getParamVal() {
        return paramVal;
    }

    public void setParamVal(String paramVal) {
        this.paramVal = paramVal;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes img, secondId, subTitle, jumpParam, paramVal, isBind, name, pid, id and sort in that
     * order. The Parcel constructor must read the same sequence, with readString and readInt at
     * the matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.secondId);
        dest.writeString(this.subTitle);
        dest.writeString(this.jumpParam);
        dest.writeString(this.paramVal);
        dest.writeInt(this.isBind);
        dest.writeString(this.name);
        dest.writeInt(this.pid);
        dest.writeString(this.id);
        dest.writeInt(this.sort);
    }

    /**
     * Leaves every field null or 0 for the setters to fill.
     */
    public AllianceHotModel() {
    }

    protected AllianceHotModel(Parcel in) {
        this.img = in.readString();
        this.secondId = in.readString();
        this.subTitle = in.readString();
        this.jumpParam = in.readString();
        this.paramVal = in.readString();
        this.isBind = in.readInt();
        this.name = in.readString();
        this.pid = in.readInt();
        this.id = in.readString();
        this.sort = in.readInt();
    }

    /**
     * Gives Android the factory it needs to rebuild instances and arrays of this type from a
     * parcel.
     */
    public static final Parcelable.Creator<AllianceHotModel> CREATOR = new Parcelable.Creator<AllianceHotModel>() {
        @Override
        public AllianceHotModel createFromParcel(Parcel source) {
            return new AllianceHotModel(source);
        }

        @Override
        public AllianceHotModel[] newArray(int size) {
            return new AllianceHotModel[size];
        }
    };
}
