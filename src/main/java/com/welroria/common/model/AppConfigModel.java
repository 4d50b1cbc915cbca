/*
 * App configuration values, mostly URLs plus a phone binding field and a timestamp, held in a
 * Parcelable so they can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same sequence. CREATOR is what Android
 * calls to rebuild instances.
 */
package com.welroria.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppConfigModel implements Parcelable {

    private String bindPhone;
    private String taobaoAuthUrl;
    private String settleRulesUrl;
    private String agencyRulesUrl;
    private long timestamp;
    private String fanExplainUrl;
    private String customersLink;

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getTaobaoAuthUrl() {
        return taobaoAuthUrl;
    }

    public void setTaobaoAuthUrl(String taobaoAuthUrl) {
        this.taobaoAuthUrl = taobaoAuthUrl;
    }

    public String getSettleRulesUrl() {
        return settleRulesUrl;
    }

    public void setSettleRulesUrl(String settleRulesUrl) {
        this.settleRulesUrl = settleRulesUrl;
    }

    public String getAgencyRulesUrl() {
        return agencyRulesUrl;
    }

    public void setAgencyRulesUrl(String agencyRulesUrl) {
        this.agencyRulesUrl = agencyRulesUrl;
    }

    public String getFanExplainUrl() {
        return fanExplainUrl;
    }

    public void setFanExplainUrl(String fanExplainUrl) {
        this.fanExplainUrl = fanExplainUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Leaves every String field null and timestamp at 0.
     */
    public AppConfigModel() {
    }

    public String getCustomersLink() {
        return customersLink;
    }

    public void setCustomersLink(String customersLink) {
        this.customersLink = customersLink;
    }

    /**
     * Writes the six strings first and the long timestamp last. The Parcel constructor must mirror
     * this write order, not the order in which the fields are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bindPhone);
        dest.writeString(this.taobaoAuthUrl);
        dest.writeString(this.settleRulesUrl);
        dest.writeString(this.agencyRulesUrl);
        dest.writeString(this.fanExplainUrl);
        dest.writeString(this.customersLink);
        dest.writeLong(this.timestamp);
    }

    /**
     * Reads in the same order writeToParcel wrote. Swapping two reads would put one URL into
     * another field, and moving readLong would misread the stream.
     */
    protected AppConfigModel(Parcel in) {
        this.bindPhone = in.readString();
        this.taobaoAuthUrl = in.readString();
        this.settleRulesUrl = in.readString();
        this.agencyRulesUrl = in.readString();
        this.fanExplainUrl = in.readString();
        this.customersLink = in.readString();
        this.timestamp = in.readLong();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds one instance through the Parcel constructor, and newArray
     * allocates an array whose entries are all null.
     */
    public static final Creator<AppConfigModel> CREATOR = new Creator<AppConfigModel>() {
        @Override
        public AppConfigModel createFromParcel(Parcel source) {
            return new AppConfigModel(source);
        }

        @Override
        public AppConfigModel[] newArray(int size) {
            return new AppConfigModel[size];
        }
    };
}
