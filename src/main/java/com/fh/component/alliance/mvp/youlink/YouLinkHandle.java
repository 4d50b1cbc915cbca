/*
 * Callback for the view side of the goods list: receives the loaded list to display.
 */
package com.fh.component.alliance.mvp.youlink;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.welroria.common.base.BaseView;

import java.util.List;

public interface YouLinkHandle extends BaseView
{
    /**
     * 显示商品列表
     * @param goods 商品
     */
    void showGoodsList(List<AllianceGoodsModel> goods);
}
