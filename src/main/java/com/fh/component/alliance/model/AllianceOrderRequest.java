/*
 * Write-only request body: paging fields come from ConPageModel, and keywords or status that are
 * never set stay null.
 */
package com.fh.component.alliance.model;

import com.welroria.common.model.ConPageModel;

/**
 * description ：我的订单请求：关键字与状态（"0" 全部, "1".."4"）
 */
public class AllianceOrderRequest extends ConPageModel {
    private String keywords;
    private String status;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
