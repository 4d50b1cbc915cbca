/*
 * One earnings row as parsed from the server. It is read-only, and money and dates are kept as
 * text.
 */
package com.fh.component.usercenter.model;

/**
 * One earnings row (self, fans or team). Status 3 means settled: fee and settleTime apply, otherwise
 * preFee is the estimated commission.
 */
public class BuyEarningsModel {

    /**
     * "1" is Tmall, anything else Taobao.
     */
    private String type;
    private String goodsName;
    private String orderTime;
    /**
     * payPrice, fee and preFee are text; parse them before adding rows up.
     */
    private String payPrice;
    private String img;
    private String settleTime;
    private String fee;
    private String preFee;
    /**
     * An int, so it reads 0 when unset. By the rule above, 0 counts as not settled and selects
     * preFee.
     */
    private int status;

    public String getType() {
        return type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getImg() {
        return img;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getFee() {
        return fee;
    }

    public String getPreFee() {
        return preFee;
    }

    public int getStatus() {
        return status;
    }
}
