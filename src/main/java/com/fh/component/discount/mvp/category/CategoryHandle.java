/*
 * View contract that CategoryPresenter drives: it receives the user profile and category data,
 * fetched live or read from the cache.
 */
package com.fh.component.discount.mvp.category;

import com.fh.component.discount.model.FCCategory;
import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserInfoModel;

public interface CategoryHandle extends BaseView {

    void showUserInfo(FHUserInfoModel fhUserInfoModel);

    void showCategory(FCCategory datas);


}
