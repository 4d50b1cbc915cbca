/*
 * Read-only record of one coin exchange, as parsed. Every value, the coins included, is text.
 */
package com.fh.component.task.model;

/**
 * One exchange made with coins: the product, the coins spent and when.
 */
public class CoinConversionModel {
    private String productImg;
    private String productName;
    /**
     * Text; parse it before summing the coins spent.
     */
    private String coins;
    private String createDate;

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getCoins() {
        return coins;
    }

    public String getCreateDate() {
        return createDate;
    }
}
