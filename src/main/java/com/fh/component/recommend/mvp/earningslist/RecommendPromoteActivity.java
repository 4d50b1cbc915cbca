/*
 * Shows a paged, pull-to-refresh list of PromoteModel rows and routes its loading through
 * RecommendPromoteListPresenter. The list base class asks this activity for an adapter, a page
 * request model and data. getListData passes the request to the presenter. The presenter answers
 * through showList, which hands the page to setCommonList, or through onLoadFail, which hands the
 * message to onDataFail.
 */
package com.fh.component.recommend.mvp.earningslist;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.recommend.adapter.PromoteAdapter;
import com.fh.component.recommend.model.PromoteModel;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;

import com.fh.component.recommend.R;

@Route(path = "/recommend/activity/earningList")
public class RecommendPromoteActivity extends CommonRefreshMvpActivity<PromoteModel, BaseQuickAdapter, ConPageModel> implements RecommendPromoteListHandle {


	@InjectPresenter
	RecommendPromoteListPresenter presenter;


	@Override public int getLayoutId() {
		return R.layout.recommend_activity_promote;
	}


	protected PromoteAdapter createAdapter() {
		return new PromoteAdapter();
	}


	@Override
	public ConPageModel getConPageModel() {
		return new ConPageModel();
	}


	@Override
	public void getListData(ConPageModel model) {
		// presenter is filled through @InjectPresenter, so this call depends on that injection
		// having happened before the base class first asks for data.
		presenter.loadList(model);
	}


	@Override public void onLoadFail(String errMsg) {
		onDataFail(errMsg);
	}


	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}


	@Override
	public BaseQuickAdapter getAdapter() {
		// Each call builds a new PromoteAdapter rather than returning a stored one.
		return createAdapter();
	}


	@Override
	public void showList(ResultList<PromoteModel> pageList) {
		setCommonList(pageList);
	}
}
