package com.fh.component.alliance.model;

/**
 * 瀑布流商品
 */
public class AllianceWaterFallGoodsItemModel {
}
