/*
 * Holds one day's row of team earnings: an id, a date string, pre-profit, order count and total
 * price, all strings with plain getters and setters. MallTeamEarningsAdapter reads the last four
 * to fill a list row.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 零售团队收益entity
 */
public class TeamEarningsModel {
    private String id;
    /**
     * ymd is shown unchanged as the row's date, so its format depends on whoever sets it.
     */
    private String ymd;
    private String preProfit;
    private String orderNums;
    private String totalPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreProfit() {
        return preProfit;
    }

    public void setPreProfit(String preProfit) {
        this.preProfit = preProfit;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public String getOrderNums() {
        return orderNums;
    }

    public void setOrderNums(String orderNums) {
        this.orderNums = orderNums;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
