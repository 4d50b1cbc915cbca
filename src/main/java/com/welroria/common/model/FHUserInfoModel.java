/*
 * Holds the signed-in user's profile, balances and account bindings. Most values are read-only;
 * five have setters, so those can be changed in place on the parsed object.
 */
package com.welroria.common.model;

/**
 * The signed-in user's profile and account state. Flags are strings: "1" yes, "0" no.
 */
public class FHUserInfoModel {
    private String avatar;
    private String nickname;
    private String phone;
    private String inviteCode;
    /**
     * An int, 0 until set.
     */
    private int level;
    /**
     * A double, while the other money values are text. Parse those before comparing them with it,
     * and allow for double rounding when adding.
     */
    private double leftAmount;
    /**
     * Compare flags as "1".equals(bindAlipay), so a null flag counts as no instead of throwing.
     */
    private String bindAlipay;
    private String alipayAccount;
    private String isTaobaoAuth;
    private String wechatAuth;
    private String privateOrder;
    /**
     * totalProfit, validOutAmount and unsettleProfit are text as sent; parse them before
     * arithmetic.
     */
    private String totalProfit;
    private String validOutAmount;
    private String unsettleProfit;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Setters change only this object; nothing here sends or saves the change.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getLevel() {
        return level;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public String getBindAlipay() {
        return bindAlipay;
    }

    public void setBindAlipay(String bindAlipay) {
        this.bindAlipay = bindAlipay;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getIsTaobaoAuth() {
        return isTaobaoAuth;
    }

    public String getWechatAuth() {
        return wechatAuth;
    }

    public void setWechatAuth(String wechatAuth) {
        this.wechatAuth = wechatAuth;
    }

    public String getPrivateOrder() {
        return privateOrder;
    }

    public void setPrivateOrder(String privateOrder) {
        this.privateOrder = privateOrder;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getValidOutAmount() {
        return validOutAmount;
    }

    public String getUnsettleProfit() {
        return unsettleProfit;
    }
}
