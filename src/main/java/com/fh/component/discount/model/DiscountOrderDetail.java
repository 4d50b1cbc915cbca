/*
 * Read-only response bean for one bought ticket, filled only by deserialization. The card fields
 * (ccNo, ccPwd, linkUrl, uniqueCode) and the recharge fields share one class, so fields that do
 * not apply to an order are null or 0.
 */
package com.fh.component.discount.model;

/**
 * Detail of one bought ticket. ccType picks how the code is shown; recharge orders use
 * rechargeAccount and status instead.
 */
public class DiscountOrderDetail {
    private String img;
    private int ccType;
    private String name;
    private String ccNo;
    private String ccPwd;
    private String createDate;
    private String instructions;
    private String linkUrl;
    private String uniqueCode;
    private String rechargeAccount;
    private int status;
    /**
     * Amounts are doubles, so display code must format them: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payPrice;
    private double deductBalance;
    private String orderNo;

    public String getImg() {
        return img;
    }

    public int getCcType() {
        return ccType;
    }

    public String getName() {
        return name;
    }

    public String getCcNo() {
        return ccNo;
    }

    public String getCcPwd() {
        return ccPwd;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public int getStatus() {
        return status;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getDeductBalance() {
        return deductBalance;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
