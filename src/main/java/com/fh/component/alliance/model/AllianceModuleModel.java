/*
 * Read-only response bean for one featured module, filled only by deserialization. Which fields a
 * template needs is not enforced here, so any of them may be null for a given module.
 */
package com.fh.component.alliance.model;

import java.util.List;

/**
 * description ：推广联盟 首页 精选推荐模块（模板 10001..10004）
 */
public class AllianceModuleModel {
    /**
     * templateCode : str 模板编号 10001..10004
     * title : str 标题
     * jumpTitle : str 更多按钮文字
     * jumpParam : str 跳转页面
     * paramVal : 跳转参数
     * field1 : str 抢购场次，逗号分隔的 HH:mm
     * banners : list 横幅（img, color, paramVal, jumpParam）
     * color : str 背景色
     * itemList : list 模块条目
     */
    private String templateCode;
    private String title;
    private String jumpTitle;
    private String jumpParam;
    /**
     * Object so that any JSON value deserializes into it; readers must check its runtime type
     * before casting.
     */
    private Object paramVal;
    /**
     * Kept as the raw string, e.g. "10:00,14:00" for two sessions; it is not split or parsed here.
     */
    private String field1;
    /**
     * Kept untyped, so Gson gives a list of LinkedTreeMap that the template models take apart.
     */
    private Object banners;
    private String color;
    /**
     * Typed, unlike banners, so items arrive as AllianceModuleItemModel objects without further
     * casting.
     */
    private List<AllianceModuleItemModel> itemList;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public Object getParamVal() {
        return paramVal;
    }

    public String getField1() {
        return field1;
    }

    /**
     * Returns the raw Object; callers must cast it, and nothing here guarantees that it is a List
     * or is non-null.
     */
    public Object getBanners() {
        return banners;
    }

    public String getColor() {
        return color;
    }

    public List<AllianceModuleItemModel> getItemList() {
        return itemList;
    }
}
