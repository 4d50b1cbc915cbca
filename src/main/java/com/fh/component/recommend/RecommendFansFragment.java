/*
 * Shows the promoter's fan summary. It asks the injected presenter to load a MainFansModel, then
 * fills the profile, level badge, fan counts and team block from it through the
 * RecommendMainFansHandle callbacks. Loading starts each time the page becomes visible and on each
 * pull-to-refresh, and both the success and failure callbacks end the refresh animation. Each fan
 * row and the team row open one list screen with a type code, and tapping the fan-count title
 * opens a rule dialog.
 */
package com.fh.component.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.fh.component.recommend.model.MainFansModel;
import com.fh.component.recommend.mvp.main.RecommendMainFansHandle;
import com.fh.component.recommend.mvp.main.RecommendMainFansPresenter;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import unnamed.ImageLoader;
import unnamed.RouterManager;

/**
 * Created through newInstance by RecommendMainFragment, which hosts it as its first page.
 */
public class RecommendFansFragment extends BaseMvpFragment implements RecommendMainFansHandle {

    @InjectPresenter
    RecommendMainFansPresenter presenter;

    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.iv_recommend_lever)
    ImageView ivRecommendLever;
    @BindView(R.id.tv_lever_name)
    TextView tvLeverName;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_fans_num_title)
    TextView tvFansNumTitle;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_real_fans)
    TextView tvRealFans;
    @BindView(R.id.ll_fans_1)
    LinearLayout llFans1;
    @BindView(R.id.tv_potential_fans)
    TextView tvPotentialFans;
    @BindView(R.id.ll_fans_2)
    LinearLayout llFans2;
    @BindView(R.id.tv_directly_fans)
    TextView tvDirectlyFans;
    @BindView(R.id.ll_fans_3)
    LinearLayout llFans3;
    @BindView(R.id.tv_normal_fans)
    TextView tvNormalFans;
    @BindView(R.id.ll_real)
    LinearLayout llNormalFans;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_title_team)
    TextView tvTitleTeam;
    @BindView(R.id.ll_no_team)
    LinearLayout llNoTeam;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.ll_team_num)
    LinearLayout llTeamNum;
    @BindView(R.id.tv_team_create_time)
    TextView tvTeamCreateTime;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.rl_lever)
    QMUIRoundLinearLayout llLever;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Badge drawables indexed by promoter level minus one, so only levels 1 to 5 map to an icon:
     * level 3 picks index 2, which is promoter_lv3.
     */
    private int[] promoterLevelIcons = new int[]{R.drawable.promoter_lv1,
            R.drawable.promoter_lv2,
            R.drawable.promoter_lv3,
            R.drawable.promoter_lv4,
            R.drawable.promoter_lv5
    };

    public static RecommendFansFragment newInstance() {
        return new RecommendFansFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_fragment_fans;
    }

    /**
     * Runs on every return to this page, not only the first, so the summary is fetched again each
     * time the page is shown.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }

    /**
     * Shows the rule layout as a custom dialog; it is opened with no data.
     */
    @OnClick(R.id.tv_fans_num_title)
    public void onFansRuleClick(){
        new QMUIDialog.CustomDialogBuilder(mContext)
                .setLayout(R.layout.recommend_dialog_explain_rule)
                .create().show();
    }

    /**
     * All fan rows open the same list screen, and the "type" code chooses the list. The codes do
     * not follow row order: row 1 sends "3" and the normal-fans row sends "2".
     */
    @OnClick(R.id.ll_fans_1)
    public void onEffectiveFansClick(){
        openFansList("3");
    }

    @OnClick(R.id.ll_fans_2)
    public void onPotentialFansClick(){
        openFansList("4");
    }

    @OnClick(R.id.ll_fans_3)
    public void onDirectFansClick(){
        openFansList("1");
    }

    @OnClick(R.id.ll_real)
    public void onNormalFansClick(){
        openFansList("2");
    }

    @OnClick(R.id.ll_team_num)
    public void onTeamMembersClick(){
        openFansList("5");
    }

    /**
     * Every fan row and the team row end here, and the list screen receives only the type string,
     * so that code alone selects what it shows.
     */
    private void openFansList(String type){
        RouterManager.getInstance()
                .build("/recommend/activity/myfans")
                .withString("type",type)
                .navigation();
    }

    @Override
    public void initView(View view) {
        transparentStatusBar(R.id.tv_title);
        // A pull gesture reloads through the same loadData path that runs when the page becomes
        // visible.
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout event){
        loadData();
    }

    @Override
    public void loadData() {
        // Results come back through showMainFans or onLoadFail, the two handle callbacks, and each
        // of them ends the refresh animation.
        presenter.loadMainFans();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void showMainFans(MainFansModel data) {
        // Ends the pull-to-refresh animation before the views are filled; onLoadFail does the same
        // on failure.
        smartRefreshLayout.finishRefresh();
        tvUserName.setText(data.getNickname());
        tvLeverName.setText(data.getAgencyLevelDes());
        // The level must be 1 to 5 to land inside the icon array: level 1 uses index 0 and level 5
        // uses index 4.
        ivRecommendLever.setImageResource(promoterLevelIcons[data.getAgencyLevel() - 1]);
        tvInvitation.setText("邀请码:"+data.getInviteCode());
        tvFansNum.setText(data.getTotalFansNum());
        // The level card is made visible only here, once data has arrived.
        llLever.setVisibility(View.VISIBLE);
        ImageLoader.load(mContext, data.getAvatar(), R.drawable.default_user_header, ivUserLogo);
        tvRealFans.setText(data.getEffectiveFansNum());
        tvPotentialFans.setText(data.getUneffectiveFansNum());
        tvDirectlyFans.setText(data.getDirectFansNum());
        tvNormalFans.setText(data.getIndirectFansNum());
        // The team block is shown only at level 4 or 5. Lower levels get the no-team view instead,
        // and the team text views are not updated.
        if (data.getAgencyLevel() >= 4) {
            llTeam.setVisibility(View.VISIBLE);
            llNoTeam.setVisibility(View.GONE);
            tvTeamCreateTime.setText(data.getTeamTime());
            tvTeamNum.setText(data.getTeamMemberNum());
        }else {
            llTeam.setVisibility(View.GONE);
            llNoTeam.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFail(String msg) {
        smartRefreshLayout.finishRefresh();
        ToastUtil.showShort(msg);
    }
}
