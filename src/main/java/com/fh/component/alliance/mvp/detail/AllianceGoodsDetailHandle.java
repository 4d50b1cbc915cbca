/*
 * Callbacks through which AllianceGoodsDetailPresenter hands the results of its goods-detail,
 * coupon-link, user-info and favorite requests back to the screen.
 */
package com.fh.component.alliance.mvp.detail;

import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceUrlModel;
import com.welroria.common.base.BaseView;
import com.welroria.common.model.FHUserInfoModel;

public interface AllianceGoodsDetailHandle extends BaseView {

    void showGoodsDetail(AllianceGoodsDetailModel model);

    /**
     * type is the value the caller passed to loadCouponUrl, returned unchanged.
     */
    void openCouponUrl(AllianceUrlModel urlModel, int type);

    void showUserInfo(FHUserInfoModel infoModel, int type);

    void showGoodsError(String msg);

    void onFavoriteChanged();

    void showUnauthorized();
}
