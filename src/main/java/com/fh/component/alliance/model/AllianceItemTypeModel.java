/*
 * Holds integer constants: four home-module template codes, item types for goods, first-view,
 * waterfall goods and category rows, and a main-recommend code. getItemType in AllianceGoodsModel
 * and AllianceNo1GoodsModel returns two of them.
 */
package com.fh.component.alliance.model;

/**
 * description ：推广联盟 多条目类型定义和model
 */
public class AllianceItemTypeModel {
    // 主页模块模板
    public static final int TEMPLATE_10001 = 10001;
    public static final int TEMPLATE_10002 = 10002;
    public static final int TEMPLATE_10003 = 10003;
    public static final int TEMPLATE_10004 = 10004;


    // 代表商品
    public static final int ALLIANCE_TYPE_GOODS = 4;
    public static final int ALLIANCE_TYPE_NO1 = 5;
    public static final int ALLIANCE_TYPE_WATERFALL_GOODS = 6;
    // 代表主推荐
    public static final int ALLIANCE_MAIN_RECOMMEND = 10000;
    // 分类
    public static final int ALLIANCE_TYPE_CATEGORY = 7;
}
