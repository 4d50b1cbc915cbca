/*
 * Shows a searchable, paged, pull-to-refresh list of fans and opens a fan's detail screen when a
 * row is tapped. The base class gets its request model from createRequestModel. createView then
 * copies the router's type into that model. A search started from the keyboard, the clear button
 * or the search button writes the typed keywords into the same model and refreshes. Each page
 * request is cast back to RequestMyFansModel and sent to MyFansPresenter, which answers through
 * showFans or onLoadFail.
 */
package com.fh.component.recommend.mvp.fans;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.recommend.R;
import com.fh.component.recommend.adapter.MyFansAdapter;
import com.fh.component.recommend.model.MyFansModel;
import com.fh.component.recommend.model.RequestMyFansModel;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.widget.ClearEditText;
import com.welroria.common_network.ResultList;

import unnamed.KeyboardUtils;
import unnamed.RouterManager;

@Route(path = "/recommend/activity/myfans")
public class MyFansActivity extends CommonRefreshMvpActivity<MyFansModel, BaseQuickAdapter, ConPageModel> implements MyFansHandle {


	@BindView(R.id.search_et)
	ClearEditText searchEt;
	@BindView(R.id.search)
	TextView     searchBtn;

	/**
	 * Filled from the intent extra "type" by RouterManager.inject in createView, and stays null
	 * until then.
	 */
	@Autowired(name = "type")
	String type;



	@InjectPresenter
	MyFansPresenter presenter;

	@Override
	public BaseQuickAdapter getAdapter() {
		return createAdapter();
	}



	@Override
	public ConPageModel getConPageModel() {
		return createRequestModel();
	}


	@Override public int getLayoutId() {
		return R.layout.recommend_activity_my_fans;
	}


	@Override
	public void getListData(ConPageModel model) {
		// The cast holds only while the page model is the RequestMyFansModel that getConPageModel
		// makes through createRequestModel.
		loadFans((RequestMyFansModel) model);
	}


	protected MyFansAdapter createAdapter() {
		return new MyFansAdapter();
	}


	@Override
	public void createView() {
		// The super call must come first, because the next lines cast and write mConReqBean and
		// expect it to already hold the request model.
		super.createView();
		// Injection must happen before setType; otherwise type is still null when it is copied
		// into the request.
		RouterManager.inject(this);
		((RequestMyFansModel) mConReqBean).setType(type);
		searchEt.setOnEditorActionListener(this::onEditorAction);
		searchEt.setOnClearListener(this::onClearClicked);
		searchBtn.setOnClickListener(this::onSearchClicked);
	}


	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action is consumed. Returning false for any other action
		// leaves it to the default handling.
		if( actionId == EditorInfo.IME_ACTION_SEARCH ) {
			doSearch();
			return true;
		}
		return false;
	}


	private void onClearClicked() {
		doSearch();
	}


	private void onSearchClicked(View v) {
		doSearch();
	}


	private void doSearch() {
		// Keywords are written into the existing request model rather than a new one, so the type
		// set in createView is kept. An empty field sends an empty keyword string.
		KeyboardUtils.hideSoftInput(searchEt);
		((RequestMyFansModel) mConReqBean).setKeywords(searchEt.getText().toString());
		refresh();
	}
	


	protected RequestMyFansModel createRequestModel(){
		return new RequestMyFansModel();
	}


	protected void loadFans(RequestMyFansModel request){
		presenter.loadFans(request);
	}


	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes mCommonList, and the tapped row's fanId is sent as the "fanId" extra
		// that FansInfoActivity reads on arrival.
		RouterManager.getInstance().build("/recommend/activity/fansInfo").withString("fanId", mCommonList.get(position).getFanId()).navigation();
	}



	@Override // MyFansHandle
	public void showFans(ResultList<MyFansModel> pageList) {
		setCommonList(pageList);
	}


	@Override public void onLoadFail(String msg){
		onDataFail(msg);
	}
}
