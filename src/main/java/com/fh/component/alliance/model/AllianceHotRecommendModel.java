/*
 * Read-only response bean for one hot-recommend category; both fields stay null when the response
 * omits them.
 */
package com.fh.component.alliance.model;

import java.util.List;

/**
 * description ：推广联盟 首页 热推分类：标题与其下的推荐入口（AllianceHotModel，pid 为本分类）
 */
public class AllianceHotRecommendModel {
    private String title;
    private List<AllianceHotModel> list;

    public String getTitle() {
        return title;
    }

    public List<AllianceHotModel> getList() {
        return list;
    }
}
