/*
 * Request parameters for a goods-related list query, adding a goodsId and a result size to the
 * fields inherited from ConPageModel.
 */
package com.fh.component.alliance.model;

import com.welroria.common.model.ConPageModel;

public class YouLinkRequestModel extends ConPageModel {
    private String goodsId;//商品ID
    /**
     * Defaults to 20 results until setSize changes it.
     */
    private int size=20;//查询数量

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
