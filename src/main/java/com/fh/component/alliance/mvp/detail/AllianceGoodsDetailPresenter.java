/*
 * Presenter that turns screen actions into AllianceApi requests and routes each reply to the
 * AllianceGoodsDetailHandle view. Every method builds an ArrayMap of parameters, mostly around the
 * current user id from UserManager, subscribes through RxHelper.rxSchedulerHelper() and a
 * TransformObserver, and registers the subscription with getRxManager(). A success calls a view
 * method specific to that request. A failed detail load goes to showGoodsError, and the other
 * requests report failure through onLoadFail, which the view inherits from BaseView. The presenter
 * keeps no fields of its own.
 */
package com.fh.component.alliance.mvp.detail;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceUrlModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RequestCodeException;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.AppConfigCache;
import io.reactivex.Observable;
import unnamed.UserManager;
import unnamed.AllianceApi;
import io.reactivex.disposables.Disposable;

public class AllianceGoodsDetailPresenter extends BasePresenter<AllianceGoodsDetailHandle> {

    /**
     * Sends userId, level and goodsId, which fill the initial capacity of 3. The id is stored in
     * AppConfigCache before the request goes out, so it is recorded even if the load fails.
     */
    public void loadGoodsDetail(String goodsId) {
        ArrayMap map = new ArrayMap(3);
        map.put("userId", UserManager.getInstance().getUserId());
        map.put("level", UserManager.getInstance().getLevel());
        map.put("goodsId", goodsId);
        AppConfigCache.getInstance().setGoodsId(goodsId);
        getRxManager().add(AllianceApi.getInstance().getGoodsDetail(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult) o);
                    }

                    // onSucceed casts the raw reply, and the generic type here is not checked at
                    // runtime, so a mismatched payload only shows up once getData() is used.
                    public void handleResult(HttpResult<AllianceGoodsDetailModel> model) throws Exception {
                        getView().showGoodsDetail(model.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Unlike the other requests, a detail failure goes to showGoodsError, not
                        // onLoadFail.
                        getView().showGoodsError(e.getMessage());
                    }
                })));
    }

    /**
     * Asks for the coupon link of one goods item, given its seller and shop. The closure carries
     * type through to openCouponUrl untouched, so one request method serves callers with different
     * types.
     */
    public void loadCouponUrl(String goodsId, String sellerId, String shopName, int type) {
        ArrayMap map = new ArrayMap(4);
        map.put("goodsId", goodsId);
        map.put("sellerId", sellerId);
        map.put("shopName", shopName);
        map.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(AllianceApi.getInstance().getTbLinks(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult) o);
                    }

                    public void handleResult(HttpResult<AllianceUrlModel> model) throws Exception {
                        // A reply whose couponClickUrl is null or empty counts as a failure: the
                        // view gets a fixed message through onLoadFail, and openCouponUrl is not
                        // called.
                        if (TextUtils.isEmpty(model.getData().getCouponClickUrl())) {
                            getView().onLoadFail("未找到有效淘口令或链接");
                        } else {
                            getView().openCouponUrl(model.getData(), type);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Error code 40002 goes to showUnauthorized. Any other failure, a network
                        // error too, reports its message through onLoadFail.
                        if (e instanceof RequestCodeException && RequestCodeException.TAOBAO_AUTH == ((RequestCodeException) e).getCode()) {
                            getView().showUnauthorized();
                        } else {
                            getView().onLoadFail(e.getMessage());
                        }
                    }
                })));
    }

    /**
     * Fetches the current user's info and passes type back to showUserInfo unchanged.
     */
    public void loadUserInfo(int type) {
        ArrayMap map = new ArrayMap(1);
        map.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(AllianceApi.getInstance().getUserInfo(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult) o);
                    }

                    public void handleResult(HttpResult<FHUserInfoModel> model) throws Exception {
                        getView().showUserInfo(model.getData(), type);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

    /**
     * isFavorite true adds the item and false removes it. The two endpoints take the goods
     * differently: add sends goodsId as a string, while delete sends ids as a one-element array,
     * so goodsId "7" becomes ids ["7"]. The capacity of 2 fits userId plus one of those keys.
     */
    public void updateFavorite(String goodsId, boolean isFavorite) {
        ArrayMap map = new ArrayMap(2);
        map.put("userId", UserManager.getInstance().getUserId());
        Observable request;
        if (isFavorite) {
            request = AllianceApi.getInstance().addFavoriteGoods(map);
            map.put("goodsId", goodsId);
        } else {
            request = AllianceApi.getInstance().deleteFavoriteGoods(map);
            map.put("ids", new String[]{goodsId});
        }
        // request is a raw Observable, so the result of subscribeWith loses its TransformObserver
        // type and has to be cast to Disposable for getRxManager().
        getRxManager().add((Disposable) request.compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(
                new ObserverListener() {
                    @Override
                    public void onSucceed(Object o) throws Exception {
                        handleResult((HttpResult) o);
                    }

                    // The reply body is ignored, and any success just signals onFavoriteChanged.
                    public void handleResult(HttpResult data) throws Exception {
                        getView().onFavoriteChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
