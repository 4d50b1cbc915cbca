/*
 * Write-only request body for one page of the goods list; paging fields come from ConPageModel.
 * Every filter is a string, so a filter that is never set stays null rather than zero.
 */
package com.fh.component.alliance.model;

import com.welroria.common.model.ConPageModel;

/**
 * description ：商品列表请求：分类、二级分类、等级、排序（"0".."6"）与关键字
 */
public class AllianceRequestList extends ConPageModel {
    private String cid;
    private String subCid;
    private String level;
    private String sort;
    private String keywords;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setSubCid(String subCid) {
        this.subCid = subCid;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * A string code such as "3", not an int; values outside "0".."6" are sent as they stand.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
