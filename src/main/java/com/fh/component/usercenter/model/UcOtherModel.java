/*
 * Read-only row of the other-earnings list: its des text, image, creation date and amount, all
 * kept as strings.
 */
package com.fh.component.usercenter.model;

/**
 * One row of the other-earnings list (awards and the like).
 */
public class UcOtherModel {

    private String des;
    private String img;
    private String createDate;
    /**
     * Text; parse it before summing.
     */
    private String amount;

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAmount() {
        return amount;
    }
}
