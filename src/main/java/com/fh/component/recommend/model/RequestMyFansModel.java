/*
 * Request body for the fan list, adding a fans type and keywords to ConPageModel's paging.
 */
package com.fh.component.recommend.model;

import com.welroria.common.model.ConPageModel;

/**
 * 描述: 粉丝列表请求, the page plus the fans type and the search keywords.
 */
public class RequestMyFansModel extends ConPageModel {
    /**
     * Write-only: there are no getters, so these values are read only by reflection when the body
     * is sent.
     */
    private String type;
    private String keywords;

    public void setType(String type) {
        this.type = type;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
