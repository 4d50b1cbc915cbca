/*
 * One fan order with earnings, as parsed from the server: buyer name and avatar, goods name and
 * image, order number and time, paid price and preFee. There are no setters.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 粉丝零售收益的一单; status 0-5 indexes the adapter's labels, type is the platform.
 */
public class FansEarningModel {
    private String nickname;
    private String goodsName;
    private String orderNo;
    private String orderTime;
    /**
     * payPrice and preFee are text; parse them before any arithmetic.
     */
    private String payPrice;
    private String preFee;
    private String img;
    private String avatar;
    private String type;
    /**
     * An int, so an unset status reads as 0, the first label.
     */
    private int status;

    public String getNickname() {
        return nickname;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPreFee() {
        return preFee;
    }

    public String getImg() {
        return img;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
