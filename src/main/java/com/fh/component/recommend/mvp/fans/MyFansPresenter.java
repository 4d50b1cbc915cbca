/*
 * Sends a RequestMyFansModel, which carries type and keywords, to the recommend API's fans
 * endpoint and reports the result to the attached view. The call runs through RxHelper's scheduler
 * transformer, and its subscription is registered with the presenter's Rx manager. On success the
 * response's data payload goes to showFans; on failure the throwable's message goes to onLoadFail.
 */
package com.fh.component.recommend.mvp.fans;

import com.fh.component.recommend.model.MyFansModel;
import com.fh.component.recommend.model.RequestMyFansModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;

public class MyFansPresenter extends BasePresenter<MyFansHandle> {


	public void loadFans(RequestMyFansModel request) {
		getRxManager().add(RecommendApiClient.getApi()
		                                 .getMyFans(request)
		                                 .compose(RxHelper.rxSchedulerHelper())
		                                 .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<ResultList<MyFansModel>>>() {

			                                 @Override
			                                 public void onSucceed(HttpResult<ResultList<MyFansModel>> resultResultList) throws Exception {
				                                 handleResult(resultResultList);
			                                 }


			                                 public void handleResult(HttpResult<ResultList<MyFansModel>> httpResult) throws Exception {
				                                 // Only the data payload of the HttpResult is
				                                 // forwarded, so a null payload reaches setCommonList
				                                 // as null.
				                                 getView().showFans(httpResult.getData());
			                                 }


			                                 @Override
			                                 public void onFail(Throwable e) {
				                                 // getMessage can be null for some throwables, so
				                                 // onLoadFail may receive null.
				                                 getView().onLoadFail(e.getMessage());
			                                 }
		                                 })));
	}
}
