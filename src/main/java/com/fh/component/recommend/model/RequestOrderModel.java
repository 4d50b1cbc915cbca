/*
 * Request body for fan earnings orders: ConPageModel paging plus keywords, set through its only
 * setter.
 */
package com.fh.component.recommend.model;

import com.welroria.common.model.ConPageModel;

/**
 * 描述: 粉丝收益订单请求, the page plus the search keywords.
 */
public class RequestOrderModel extends ConPageModel {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
