/*
 * Read-only response model with no setters, so its fields are set only by deserialization; fields
 * of the channel not in use stay null.
 */
package com.fh.common.payment.model;

/**
 * What a created order returns for paying it: the WeChat app-pay fields or the Alipay order string.
 */
public class PayDataModel {
    private String appId;
    private String partnerId;
    private String nonceStr;
    private String paySign;
    private String prepayId;
    /**
     * The only Alipay field; the five above are read together for a WeChat payment.
     */
    private String alipaySign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getAlipaySign() {
        return alipaySign;
    }
}
