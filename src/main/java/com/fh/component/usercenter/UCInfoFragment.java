/*
 * Shows the user centre "mine" page and routes its menu taps. Each time the page becomes visible,
 * loadData sends two independent requests: one for the user's profile and one for the "MyPage" ad.
 * The results come back through onUserInfoLoaded and showAd. onUserInfoLoaded fills the name,
 * level icon, invite code, balance and avatar, then stores the model in UserManager, and
 * copyInviteCode later reads the code from there. The remaining handlers open in-app routes, H5
 * pages or a balance dialog.
 */
package com.fh.component.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.fh.component.usercenter.mvp.ad.UcAdHandle;
import com.fh.component.usercenter.mvp.ad.UcAdPresenter;
import com.fh.component.usercenter.mvp.userinfo.UserInfoHandle;
import com.fh.component.usercenter.mvp.userinfo.UserInfoPresenter;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.base.BaseMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.AppAdImgModel;
import com.welroria.common.model.AppAdModel;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.HaiWeiSignUtil;
import com.welroria.common.utils.JumpUtil;
import com.welroria.common.utils.StringUtil;
import com.welroria.common.utils.VipLeverUtil;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.BalanceInfoDialog;
import androidx.core.content.ContextCompat;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.RouterManager;
import unnamed.ObjectUtils;
import unnamed.PriceFormatter;
import com.fh.component.task.R;
import unnamed.AppConfigCache;
import unnamed.UserManager;

/**
 * Registered under this path, so callers reach the fragment by the route string rather than by
 * class.
 */
@Route(path = "/uc/fragment/mine")
public class UCInfoFragment extends BaseMvpFragment implements UcAdHandle, UserInfoHandle {


    @InjectPresenter
    UserInfoPresenter userInfoPresenter;
    @InjectPresenter
    UcAdPresenter ucAdPresenter;


    /**
     * ButterKnife fills these from the layout given by getLayoutId, so each id must exist in that
     * layout.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.iv_uc_recommend)
    QMUIRadiusImageView ivUcRecommend;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.btn_copy)
    QMUIRoundButton btnCopy;
    @BindView(R.id.ll_activity_menu)
    LinearLayout llActivityMenu;
    @BindView(R.id.ll_mine_top_menu)
    LinearLayout llMineTopMenu;
    @BindView(R.id.ll_cooperation)
    LinearLayout llCooperation;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.tv_activity_tools)
    TextView tvActivityTools;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_third_menu)
    LinearLayout llThirdMenu;
    /**
     * Bound to btn_embody, the same id that withdraw handles.
     */
    @BindView(R.id.btn_embody)
    QMUIButton btnWithdraw;
    @BindView(R.id.ll_earnings)
    LinearLayout llEarnings;
    @BindView(R.id.rl_earnings_info)
    RelativeLayout rlEarningsInfo;
    @BindView(R.id.ll_service_phone)
    LinearLayout llServicePhone;
    @BindView(R.id.ll_my_ticket)
    LinearLayout llMyTicket;


    @Override
    public int getLayoutId() {
        return R.layout.uc_fragment_mine;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initView(View contentView) {

    }


    /**
     * The two requests have no order between them; either callback may arrive first.
     */
    @Override
    public void loadData() {
        userInfoPresenter.loadUserInfo();

        // "MyPage" is the ad slot key; showAd receives the result.
        ucAdPresenter.loadAd("MyPage");
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every return to the page, so the balance and avatar refresh after visiting
        // withdraw or setting.
        loadData();
    }

    /**
     * A failed ad load leaves the recommend image as it was.
     */
    @Override
    public void onLoadFail(String msg) {

    }


    /**
     * On error the views keep whatever they last showed.
     */
    @Override
    public void onUserInfoError(String errorMsg) {
    }

    @Override
    public void onUserInfoLoaded(FHUserInfoModel fhUserInfoModel) {

        Logger.log("fhUserInfoModel:" + fhUserInfoModel.toString());

        tvUserName.setText(fhUserInfoModel.getNickname());
        // The level is mapped to an icon drawn to the right of the name; the null slots leave the
        // other sides without drawables.
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, VipLeverUtil.coverLeverIconRes(fhUserInfoModel.getLevel())), null);
        // The label prefix is only for display. copyInviteCode reads the plain code from
        // UserManager, not from this view.
        tvInvitation.setText("邀请码: " + fhUserInfoModel.getInviteCode());
        // The raw amount is shown only after PriceFormatter formats it.
        tvBalance.setText(PriceFormatter.format(fhUserInfoModel.getLeftAmount()));
        // default_user_header is passed as the fallback image for the avatar.
        ImageLoader.loadImage(mContext,fhUserInfoModel.getAvatar(),R.drawable.default_user_header,ivUserLogo);
        //存到内存
        UserManager.getInstance().setUserInfo(fhUserInfoModel);

    }

    @Override
    public void showAd(AppAdModel model) {
        // Returns before touching visibility, so a banner shown by an earlier call stays visible
        // when a later response has no middle items.
        if (ObjectUtils.isEmpty(model.getCarousel().getMiddle())) {
            return;
        }
        // Only the first middle carousel item is shown.
        AppAdImgModel bannerBean = model.getCarousel().getMiddle().get(0);
        ivUcRecommend.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext,bannerBean.getImg(),ivUcRecommend);
        // Replaced on every call, so a tap follows the latest banner.
        ivUcRecommend.setOnClickListener(view -> onRecommendClick(bannerBean, view));
    }

    private void onRecommendClick(AppAdImgModel bannerBean, View view) {

        // Requires the host activity to be a BaseActivity, or the cast fails.
        JumpUtil.jumpPage(bannerBean.getJumpParam(), bannerBean.getParamVal(), (BaseActivity) getActivity());
    }

    @OnClick(R.id.btn_copy)
    public void copyInviteCode() {
        // Reads the code that onUserInfoLoaded stored, not the label text.
        StringUtil.copyText(UserManager.getInstance().getUserInfo().getInviteCode());
    }


    /**
     * 收益
     */
    @OnClick(R.id.ll_earnings)
    public void earnings(View view) {
        // Route strings must match the paths registered on the target screens; a mismatch shows up
        // only at run time.
        RouterManager.navigateTo("/uc/activity/earnings");
    }

    /**
     * 我的收藏
     */
    @OnClick(R.id.ll_collect)
    public void collectClick(View view) {
        RouterManager.navigateTo("/alliance/activity/collect");
    }

    /**
     * 我的优惠券
     */
    @OnClick(R.id.ll_my_ticket)
    public void ticketClick(View view) {
        RouterManager.navigateTo("/discount/activity/myticket");
    }


    /**
     * 邀请
     */
    @OnClick(R.id.ll_invitation)
    public void invitationClick(View view) {
        RouterManager.navigateTo("/uc/activity/invite");
    }

    /**
     * 余额详情
     */
    @OnClick(R.id.iv_balance_desct)
    public void balanceInfo(View view) {
        // A new dialog is built on each tap.
        BalanceInfoDialog dialog = new BalanceInfoDialog(mContext);
        dialog.create().show();
    }

    /**
     * 提现
     */
    @OnClick(R.id.btn_embody)
    public void withdraw() {
        RouterManager.navigateTo("/uc/activity/withdraw");
    }

    /**
     * 设置
     */
    @OnClick(R.id.iv_setting)
    public void setting() {
        RouterManager.navigateTo("/uc/activity/setting");
    }


    /**
     * 推广工具
     */
    @OnClick(R.id.ll_tools)
    public void linkTools() {
        RouterManager.navigateTo("/uc/activity/link");
    }

    /**
     * 我的订单
     */
    @OnClick(R.id.ll_order)
    public void myOrder() {
        RouterManager.navigateTo("/alliance/activity/order");
    }

    /**
     * 新手教程
     */
    @OnClick(R.id.ll_course)
    public void myCourse() {
        RouterManager.openH5("https://h5.example/agreementRules/noviceCourse.html");
    }

    /**
     * 推广方案
     */
    @OnClick(R.id.ll_promotion)
    public void myPromotion() {
        RouterManager.openH5("https://h5.example/agreementRules/popularize.html");
    }

    /**
     * 合作商家
     */
    @OnClick(R.id.ll_cooperation)
    public void myCooperation() {
        // The URL is generated on each tap rather than stored.
        RouterManager.openH5(HaiWeiSignUtil.generateMdlH5Url());
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.ll_service)
    public void customerService() {
        // The link comes from AppConfigCache, so it depends on the configuration already held
        // there.
        RouterManager.openH5(AppConfigCache.getInstance().getCustomersLink());
    }

    /**
     * 大咖专属
     */
    @OnClick(R.id.ll_service_phone)
    public void contactUs() {

        RouterManager.openH5("https://h5.example/agreementRules/contactUs.html");

    }

    /**
     * 我的消息
     */
    @OnClick(R.id.ll_message)
    public void myMessage() {

        // Uses the builder form to pass a "title" extra, which sets the heading of the generic
        // empty page.
        RouterManager.getInstance().build("/uc/activity/empty").withString("title", "我的消息").navigation();

    }


}
