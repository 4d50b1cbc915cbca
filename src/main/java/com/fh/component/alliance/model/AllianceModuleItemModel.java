/*
 * Read-only bean that inherits every goods field and adds three more, so one item type serves both
 * goods cells and image-with-link cells.
 */
package com.fh.component.alliance.model;

/**
 * description ：精选推荐模块的条目：商品字段，加上活动图片与跳转
 */
public class AllianceModuleItemModel extends AllianceGoodsModel {
    private String img; // 活动图片
    private String jumpParam;
    private Object paramVal;

    public String getImg() {
        return img;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public Object getParamVal() {
        return paramVal;
    }
}
