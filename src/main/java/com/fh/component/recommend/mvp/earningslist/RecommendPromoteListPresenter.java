/*
 * Fetches one page of promote records from the recommend API for the given page request and
 * reports the outcome to the attached view. The call runs through RxHelper's scheduler
 * transformer. The resulting subscription is registered with the presenter's Rx manager, so it is
 * held alongside the presenter's other work. On success the response's data payload goes to
 * showList; on failure the throwable's message goes to onLoadFail.
 */
package com.fh.component.recommend.mvp.earningslist;

import com.fh.component.recommend.model.PromoteModel;
import com.welroria.common.base.BasePresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.ResultList;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

import unnamed.RecommendApiClient;

public class RecommendPromoteListPresenter extends BasePresenter<RecommendPromoteListHandle> {


	public void loadList(ConPageModel model) {
		getRxManager().add(RecommendApiClient.getApi()
		                                 .getPromoteList(model)
		                                 .compose(RxHelper.rxSchedulerHelper())
		                                 .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<ResultList<PromoteModel>>>() {

			                                 @Override
			                                 public void onSucceed(HttpResult<ResultList<PromoteModel>> resultResultList) throws Exception {
				                                 handleResult(resultResultList);
			                                 }


			                                 public void handleResult(HttpResult<ResultList<PromoteModel>> httpResult) throws Exception {
				                                 // Only the data payload of the HttpResult wrapper
				                                 // reaches the view, so a null payload is passed on
				                                 // as null.
				                                 getView().showList(httpResult.getData());
			                                 }


			                                 @Override
			                                 public void onFail(Throwable e) {
				                                 // Throwable.getMessage can return null, so the view
				                                 // may receive a null message.
				                                 getView().onLoadFail(e.getMessage());
			                                 }
		                                 })));
	}

}
