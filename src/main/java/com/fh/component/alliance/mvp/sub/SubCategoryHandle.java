/*
 * View contract for the subcategory list: beyond BaseView, the implementer receives goods pages
 * through showGoods and an AllianceNo1Model through showNo1Model.
 */
package com.fh.component.alliance.mvp.sub;

import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.welroria.common.base.BaseView;
import com.welroria.common_network.ResultList;

public interface SubCategoryHandle extends BaseView {


  void showNo1Model(AllianceNo1Model no1Model);

  void showGoods(ResultList<AllianceGoodsModel> goods);
}
