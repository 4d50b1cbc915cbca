/*
 * Carries the parameters of one purchase request and lets them travel between Android components
 * as a Parcelable. The payment dialog fills in payWay and deductBalance just before passing the
 * object to order creation, so fields change after construction. The Parcel constructor and
 * writeToParcel must handle the nine fields in the same order and types, because a Parcel carries
 * no field names.
 */
package com.fh.common.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayParamModel implements Parcelable {

    /**
     * userId
     */
    private String userId;
    /**
     * 视频集ID 课程选课ID
     */
    private String catalogId;
    /**
     * 课程组id
     */
    private String occId;
    /**
     * Starts at 1 only for objects built with the two-argument constructor; an object rebuilt from
     * a Parcel takes whatever count was written.
     */
    private int buyNum=1;
    private double deductCoin;
    /**
     * 抵扣余额
     */
    private double deductBalance;
    /**
     * 需要充值的账户
     */
    private String rechargeAccount;
    /***
     * 支付方式
     */
    private int payWay;
    private long activityId;
    /**
     * Values stored in payWay: 1, 2 and 3 pick a single channel, while 30 and 40 mark orders where
     * the balance covers part of the price and Alipay or WeChat covers the rest.
     */
    public static final int PAY_BALANCE=1;
    public static final int PAY_ALI=2;
    public static final int PAY_WIXIN=3;
    public static final int PAY_BALANCE_ALI=30;
    public static final int PAY_BALANCE_WX=40;
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentType {}

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side alone shifts
     * every later value, e.g. a string read where an int was written.
     */
    protected PayParamModel(Parcel in) {
        userId = in.readString();
        catalogId = in.readString();
        occId = in.readString();
        buyNum = in.readInt();
        deductCoin = in.readDouble();
        deductBalance = in.readDouble();
        rechargeAccount = in.readString();
        payWay = in.readInt();
        activityId = in.readLong();
    }

    /**
     * Leaves occId, rechargeAccount and both deductions unset, and payWay at 0, which matches none
     * of the PAY_ constants, until setters are called.
     */
    public PayParamModel(String userId,String catalogId){
        this.userId=userId;
        this.catalogId=catalogId;
    }

    public static final Creator<PayParamModel> CREATOR = new Creator<PayParamModel>() {
        @Override
        public PayParamModel createFromParcel(Parcel in) {
            return new PayParamModel(in);
        }

        @Override
        public PayParamModel[] newArray(int size) {
            return new PayParamModel[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getOccId() {
        return occId;
    }

    public void setOccId(String occId) {
        this.occId = occId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public double getDeductCoin() {
        return deductCoin;
    }

    public void setDeductCoin(double deductCoin) {
        this.deductCoin = deductCoin;
    }

    public double getDeductBalance() {
        return deductBalance;
    }

    public void setDeductBalance(double deductBalance) {
        this.deductBalance = deductBalance;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(catalogId);
        dest.writeString(occId);
        dest.writeInt(buyNum);
        dest.writeDouble(deductCoin);
        dest.writeDouble(deductBalance);
        dest.writeString(rechargeAccount);
        dest.writeInt(payWay);
        dest.writeLong(activityId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
