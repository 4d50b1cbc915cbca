/*
 * Loads the category list and the current user's profile over the network and pushes each result
 * into a CategoryHandle view. Each successful category result is also stored as JSON under one
 * cache key. When a later category request fails, that stored copy is shown instead of an error.
 * Profile failures are dropped without telling the view.
 */
package com.fh.component.discount.mvp.category;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.fh.component.discount.model.FCCategory;
import com.welroria.common.app.BaseApp;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common_network.Gsons;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.ApiClient;
import unnamed.UserManager;

public class CategoryPresenter extends BasePresenter<CategoryHandle> {


    public void loadCategory() {
        ArrayMap<String, Object> param = new ArrayMap<>(1);
        // The request carries only type=1, and the map is sized for that one entry.
        param.put("type", 1);
        getRxManager().add(
                ApiClient.getInstance().getCategory(param)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver(new ObserverListener() {
                            @Override
                            public void onSucceed(Object result) throws Exception {
                                // The listener receives an untyped result, so it is cast to a raw
                                // HttpResult and passed on as HttpResult<FCCategory>. The generic
                                // type is not checked at runtime.
                                handleCategoryResult((HttpResult) result);
                            }

                            //处理类目信息
                            public void handleCategoryResult(HttpResult<FCCategory> result) throws Exception {
                                FCCategory data = result.getData();
                                // The view is updated before caching, so the screen already shows
                                // the fresh data if writing the cache then throws.
                                getView().showCategory(data);
                                // If data is null, Gson serialises it as the string "null".
                                // getCachedCategory later parses that back to null, so a
                                // subsequent failed request ends in onLoadFail.
                                cacheCategory(data);
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // fall back to the cached categories when the request fails
                                FCCategory cachedCategory = getCachedCategory();
                                if (cachedCategory == null) {
                                    getView().onLoadFail(e.getMessage());
                                } else {
                                    getView().showCategory(cachedCategory);
                                }
                            }
                        }))
        );

    }

    //缓存分类数据
    private void cacheCategory(FCCategory data) {
        String json = Gsons.getInstance().toJson(data);
        // Key "discount" is the one getCachedCategory reads, and each success overwrites the
        // previous copy.
        BaseApp.getCache().put("discount", json);
    }


    //获取缓存分类数据
    private FCCategory getCachedCategory() {
        String value = BaseApp.getCache().getAsString("discount");
        // TextUtils.isEmpty treats both a missing entry (null) and an empty string as no cache.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return Gsons.getInstance().fromJson(value, FCCategory.class);
    }

    public void loadUserInfo() {
        ArrayMap<String, Object> param = new ArrayMap<>(1);
        // Sends the id UserManager currently holds as the only parameter.
        param.put("userId", UserManager.getInstance().getUserId());
        getRxManager().add(ApiClient.getInstance().getUserInfo(param)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener() {

                    @Override
                    public void onSucceed(Object result) throws Exception {
                        handleUserInfoResult((HttpResult) result);
                    }

                    public void handleUserInfoResult(HttpResult<FHUserInfoModel> result) throws Exception {
                        getView().showUserInfo(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                }))
        );
    }
}
