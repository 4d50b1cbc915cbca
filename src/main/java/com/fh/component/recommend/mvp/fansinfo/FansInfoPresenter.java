/*
 * Requests one fan's details from the recommend API and reports the result to the attached view.
 * The request is a two-entry map that pairs the current user's id from UserManager with the given
 * fan id. The call runs through RxHelper's scheduler transformer, and its subscription is
 * registered with the presenter's Rx manager. On success the data payload goes to showFansInfo; on
 * failure the throwable's message goes to onLoadFail.
 */
package com.fh.component.recommend.mvp.fansinfo;

import android.util.ArrayMap;

import com.fh.component.recommend.model.FansInfoModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;
import unnamed.UserManager;

public class FansInfoPresenter extends BasePresenter<FansInfoHandle> {


	public void loadFansInfo(String id) {
		// The initial capacity of 2 matches the two keys put next.
		ArrayMap<String,String> paramsMap = new ArrayMap<>(2);
		paramsMap.put("userId", UserManager.getInstance().getUserId());
		// id is put as given, so a null fan id goes into the map as a null value.
		paramsMap.put("fanId", id);
		getRxManager().add(RecommendApiClient.getApi()
		                                 .getFansInfo(paramsMap)
		                                 .compose(RxHelper.rxSchedulerHelper())
		                                 .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<FansInfoModel>>() {

			                                 @Override
			                                 public void onSucceed(HttpResult<FansInfoModel> resultResultList) throws Exception {
				                                 handleResult(resultResultList);
			                                 }


			                                 public void handleResult(HttpResult<FansInfoModel> httpResult) throws Exception {
				                                 // Only the data payload is forwarded; showFansInfo
				                                 // reads its getters directly, so a null payload
				                                 // throws there.
				                                 getView().showFansInfo(httpResult.getData());
			                                 }


			                                 @Override
			                                 public void onFail(Throwable e) {
				                                 getView().onLoadFail(e.getMessage());
			                                 }
		                                 })));
	}
}
