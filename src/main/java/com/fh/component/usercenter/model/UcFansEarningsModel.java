/*
 * Mutable holder for three string values: an id, a valid_profit amount and a ymd value. Each one
 * is read and written through a plain getter and setter.
 */
package com.fh.component.usercenter.model;

public class UcFansEarningsModel {

    private String id;
    /**
     * The amount is kept as a String, so callers must parse it before doing arithmetic, and it
     * stays null until set.
     */
    private String valid_profit;
    private String ymd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValid_profit() {
        return valid_profit;
    }

    public void setValid_profit(String valid_profit) {
        this.valid_profit = valid_profit;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }
}
