/*
 * Shows the profile of one fan, chosen by the "fanId" extra, together with the profile of that
 * fan's superior. createView injects fanId from the intent. loadData shows a progress dialog and
 * asks FansInfoPresenter for the record. The reply arrives through showFansInfo or onLoadFail, and
 * both close the dialog.
 */
package com.fh.component.recommend.mvp.fansinfo;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.fh.component.recommend.R;
import com.fh.component.recommend.model.FansInfoModel;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;

import unnamed.ImageLoader;
import unnamed.RouterManager;

@Route(path = "/recommend/activity/fansInfo")
public class FansInfoActivity extends BaseMvpActivity implements FansInfoHandle {

	@BindView(R.id.iv_user_logo)
	CircleImageView ivUserLogo;
	@BindView(R.id.tv_user_name)
	TextView        tvUserName;
	@BindView(R.id.iv_user_intview)
	TextView        ivUserIntview;
	@BindView(R.id.iv_user_phone)
	TextView        ivUserPhone;
	@BindView(R.id.tv_join_time)
	TextView        tvJoinTime;
	@BindView(R.id.tv_login_time)
	TextView        tvLoginTime;
	@BindView(R.id.ll_fans_status)
	LinearLayout    llFansStatus;
	@BindView(R.id.iv_lead_logo)
	CircleImageView ivLeadLogo;
	@BindView(R.id.tv_lead_name)
	TextView        tvLeadName;
	@BindView(R.id.iv_lead_intview)
	TextView        ivLeadIntview;

	@Autowired(name = "fanId")
	String fanId;

	@InjectPresenter
	FansInfoPresenter presenter;



	@Override
	public int getLayoutId() {
		return R.layout.recommend_activity_fans_info;
	}


	@Override
	public void createView() {
		transparentStatusBarDarkFont(R.id.rl_title);
		RouterManager.inject(this);
	}


	@Override
	public void loadData() {
		showProgressDialog();
		// This relies on createView having already injected fanId; without that, a null id is sent
		// to the presenter.
		presenter.loadFansInfo(fanId);
	}



	@Override public void showFansInfo(FansInfoModel model){
		// The dialog is dismissed before any field is filled. A null model would then throw on the
		// first getter, with the dialog already gone.
		dismissLoadingProgress();

		ivUserPhone.setText("手机号: " + model.getPhone());
		ivUserIntview.setText("邀请码: " + model.getInviteCode());
		tvUserName.setText(model.getNickname());
		tvLoginTime.setText(model.getJoinDate());
		tvLoginTime.setText(model.getLatestLoginTime());
		tvLeadName.setText(model.getSuperiorNickname());
		ivLeadIntview.setText("邀请码: " + model.getSuperiorInviteCode());
		// The join date ends up only in tvJoinTime, and the latest login time ends up in
		// tvLoginTime.
		tvJoinTime.setText(model.getJoinDate());

		// default_user_header is passed as the placeholder image for both avatars.
		ImageLoader.load(this, model.getAvatar(), R.drawable.default_user_header, ivUserLogo);
		ImageLoader.load(this, model.getSuperiorAvatar(),R.drawable.default_user_header, ivLeadLogo);
	}


	@Override public void onLoadFail(String msg){
		// The message overload passes the failure text along together with closing the dialog
		// opened in loadData.
		dismissLoadingProgress(msg);
	}


	@Override public boolean isSupportLightImmerse() {
		return false;
	}
}
