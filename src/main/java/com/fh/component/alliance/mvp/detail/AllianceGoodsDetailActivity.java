/*
 * Shows one goods item. Goods passed in the launch intent are bound at once; the detail requested
 * by goods or goodsId then arrives in showGoodsDetail and fills the banner, shop scores, coupon
 * countdown and commission. Scrolling the NestedScrollView fades in the title bar and tab strip
 * and keeps the selected tab matched to measured section offsets, and tapping a tab scrolls to
 * them. Buy, coupon and share taps pass handleAction's login and Taobao checks before the
 * presenter fetches a link, which openCouponUrl opens in Taobao or hands to the share screen.
 */
package com.fh.component.alliance.mvp.detail;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.AllianceYouLikeFragment;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsDetailModel;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceHeightUpdateEvent;
import com.fh.component.alliance.model.AllianceShareModel;
import com.fh.component.alliance.model.AllianceUrlModel;
import com.fh.component.alliance.model.BaseCustomTabEntity;
import com.fh.component.alliance.model.CollectEvent;
import com.flyco.tablayout.CommonTabLayout;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.utils.ActivityLifeHelper;
import com.welroria.common.utils.ActivityUtils;
import com.welroria.common.utils.EventUtils;
import com.welroria.common.utils.TimeUtil;
import com.welroria.common.widget.CopyTextView;
import com.welroria.common.widget.CountDownTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import unnamed.AuthDialog;
import unnamed.AuthHelper;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GoodsBannerAdapter;
import unnamed.ImageLoader;
import unnamed.R;
import unnamed.RouterManager;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TaobaoAuthHelper;
import unnamed.TransitionDialogBuilder;
import unnamed.UserManager;

@Route(path = "/alliance/activity/goods/detail")
public class AllianceGoodsDetailActivity extends BaseMvpActivity
		implements BaseQuickAdapter.OnItemClickListener, AllianceGoodsDetailHandle
{
	@Autowired(name = "goodsId")
	String goodsId;
	@Autowired(name = "goods")
	AllianceGoodsModel goods;
	@InjectPresenter
	AllianceGoodsDetailPresenter presenter;
	@BindView(3260)
	LinearLayout bottomLy;
	@BindView(3240)
	TextView allIncomeTv;
	@BindView(3898)
	TextView tvSharePrice;
	@BindView(3840)
	TextView tvBuyPrice;
	@BindView(3488)
	LinearLayout llAllianceTicket;
	@BindView(3487)
	LinearLayout mNoTicketLl;
	@BindView(3513)
	LinearLayout llShareMoney;
	@BindView(3668)
	RelativeLayout rlShopTaobao;
	@BindView(3803)
	CopyTextView title;
	@BindView(3839)
	TextView tvBuyNum;
	@BindView(3894)
	TextView tvSellel;
	@BindView(3895)
	TextView tvSellel2;
	@BindView(3896)
	TextView tvSellel3;
	@BindView(3912)
	TextView tvZhaun;
	@BindView(3908)
	TextView tvVipCommission;
	@BindView(3723)
	TextView shopName;
	@BindView(3725)
	TextView shopTaobao;
	@BindView(3726)
	LinearLayout shopTaobaoLy;
	@BindView(3722)
	QMUIRadiusImageView shopImg;
	@BindView(3441)
	ImageView ivAllianceLogo;
	@BindView(3801)
	TextView textviewOriginal;
	@BindView(3852)
	TextView tvDescribe;
	@BindView(3853)
	TextView tvDescribe2;
	@BindView(3854)
	TextView tvDescribe3;
	@BindView(3868)
	TextView tvLogistics;
	@BindView(3869)
	TextView tvLogistics2;
	@BindView(3870)
	TextView tvLogistics3;
	@BindView(3904)
	TextView tvTicketPrice;
	@BindView(3350)
	ImageView detailsImg;
	@BindView(3906)
	CountDownTextView tvTime;
	@BindView(3738)
	Space space;
	@BindView(3313)
	ImageView collectBg;
	@BindView(3314)
	LinearLayout collectLy;
	@BindView(3646)
	RelativeLayout reTab;
	@BindView(3844)
	TextView tvCollect;
	@BindView(3506)
	LinearLayout llNoGoods;
	@BindView(3877)
	TextView tvNoGoodsMessage;
	@BindView(3794)
	TextView textTwo;
	@BindView(3880)
	TextView tvP;
	@BindView(3899)
	TextView tvSheng;
	@BindView(3768)
	CommonTabLayout tablayout;
	@BindView(3850)
	TextView tvCouponTime;
	@BindView(3505)
	LinearLayout llLike;
	@BindView(3670)
	Banner rollViewPager;
	@BindView(3683)
	RecyclerView rvRecommend;
	@BindView(3669)
	RelativeLayout rlUrgencyNotifi;
	@BindView(3718)
	LinearLayout searchStatusbarRl;
	@BindView(3581)
	NestedScrollView nsvView;
	@BindView(3662)
	RelativeLayout rl;
	@BindView(3275)
	LinearLayout btnSweepg;
	@BindView(3666)
	RelativeLayout rlPrise;
	@BindView(3958)
	LinearLayout yhj;
	@BindView(3332)
	TextView couponPrise;
	@BindView(3911)
	TextView tvYh;
	@BindView(3500)
	LinearLayout llGoodsName;
	@BindView(3499)
	LinearLayout llGoodsDiscounts;
	@BindView(3857)
	TextView tvGoodsName;
	@BindView(3856)
	TextView tvGoodsDiscounts;
	@BindView(3498)
	LinearLayout llGoodsAdvantage;
	@BindView(3855)
	TextView tvGoodsAdvantage;
	@BindView(3399)
	ImageView goTop;
	@BindView(3516)
	QMUILinearLayout llShen;
	@BindView(3909)
	TextView tvViprice;
	@BindView(3388)
	FrameLayout flImg;
	@BindView(3389)
	FrameLayout flLike;
	@BindView(3265)
	ImageButton btnBack;
	@BindView(3278)
	ImageButton btnTltleBack;
	@BindView(3447)
	ImageView ivBg;
	@BindView(3940)
	ImageView videopalyBtn;
	@BindView(3503)
	LinearLayout llImg;
	@BindView(3502)
	LinearLayout llHome;
	@BindView(3835)
	TextView tvShareTheMoney;
	@BindView(3838)
	TextView tvBuy;
	@BindView(3867)
	ImageView tvJiantou;
	@BindView(3884)
	LinearLayout tvPrice;

	/**
	 * Built from tabTitles in initTabLayout; their order fixes the positions 0, 1 and 2 that
	 * TabSelectHandler and updateTabSelection rely on.
	 */
	private ArrayList tabEntries = new ArrayList();
	private String[] tabTitles;

	GoodsBannerAdapter bannerAdapter;
	/**
	 * Once toggleCollect has run, this holds the inverse of what the collect icon shows, and that
	 * inverted value is what onCollectClick sends to updateFavorite.
	 */
	private boolean collected;

	/**
	 * Set from DensityUtil.dp(50) and subtracted from both scrollRange and tab1Offset.
	 */
	private int statusBarHeight;
	/**
	 * Replaced in initFragments by screen width minus statusBarHeight before any scrolling;
	 * updateTitleAlpha divides scrollY by it.
	 */
	private float scrollRange = 855;//距顶部滑到0渐变的临界值
	/**
	 * Scroll positions where tabs 1 and 2 begin; both stay zero until initScrollOffsets measures
	 * them, and while either is zero updateTabSelection does nothing.
	 */
	private int tab1Offset;
	private int tab2Offset;
	/**
	 * Transition dialog shown while a buy or coupon link loads; openCouponUrl, onLoadFail and
	 * showUnauthorized dismiss it.
	 */
	private QMUIDialog dialog;

	private Handler handler;
	/**
	 * True for 500 ms after a tab tap so the programmatic scroll does not reselect tabs as it
	 * passes through other ranges.
	 */
	private boolean tabSwitching;
	private TaobaoAuthHelper taobaoAuthHelper;

	private AllianceImageFragment imageFragment;
	private AllianceRecommendFragment recommendFragment;
	AllianceGoodsDetailModel detailModel;
	AllianceWaterGoodsAdapter recommendAdapter;
	@BindView(3942)
	View viewBar;
	private boolean titleBarSolid;//true代表是纯色值

	@Override
	public int getLayoutId()
	{
		return R.layout.alliance_goods_detail;
	}

	@Override
	public void createView()
	{
		// initArgs runs first so injected goods can be bound, initFragments must precede
		// initTabLayout because it creates tabTitles, and initRecommendList creates the adapter
		// that showGoodsDetail later fills.
		initArgs();
		//初始化fragment
		initFragments();
		initScrollListener();
		//初始化TabLayout
		initTabLayout();
		initRecommendList();
	}

	private void initArgs()
	{
		transparentTitleBar(viewBar);
		// Populates goods and goodsId from the intent; the null check below depends on this
		// running first.
		ARouter.getInstance().inject(this);
		// Paired with unRegister in onDestroy; it delivers the height-update and collect events
		// handled below.
		EventUtils.register(this);
		taobaoAuthHelper = AuthHelper.getInstance()
		                           .getHelper("taobao");
		// Shows the list data the caller passed in right away, before the detail request returns.
		if(goods != null) bindGoods(goods);
	}

	private void initRecommendList()
	{
		rvRecommend.setHasFixedSize(true);
		rvRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		recommendAdapter = new AllianceWaterGoodsAdapter(R.layout.alliance_adapter_waterfall_goods_horizontal);
		rvRecommend.setAdapter(recommendAdapter);
		recommendAdapter.setOnItemClickListener(this);
	}

	/**
	 * Called with the intent's goods and again from showGoodsDetail with the detail model, so the
	 * detail model is itself an AllianceGoodsModel.
	 */
	private void bindGoods(AllianceGoodsModel goods)
	{
		title.setText(goods.getTitle());
		tvBuyNum.setText(getString(R.string.goods_buy_sales, goods.getMonthSales()));
		textTwo.setText(goods.getOriginalPrice());
		textTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		textviewOriginal.setText(goods.getActualPrice());
		tvTicketPrice.setText(String.valueOf(goods.getCouponPrice()));
		tvSharePrice.setText(getString(R.string.rmb) + goods.getCommission());
		// Configures the countdown format and resets its finish listener to the empty
		// onCountdownEnd, so updateCoupon has to run after this to install onCouponExpired.
		tvTime.setPrefix("")
		      .setTexts("", "后过期")
		      .setShowDays(false)
		      .setShowHours(true)
		      .setShowMinutes(true)
		      .setOnFinishListener(AllianceGoodsDetailActivity::onCountdownEnd)
		      .setOnClickListener(AllianceGoodsDetailActivity::onCountdownClick);
	}

	private void initFragments()
	{
		tabTitles = new String[]{getString(R.string.goods_detail_baby), getString(R.string.goods_detail_det), getString(R.string.goods_detail_recommend)};
		statusBarHeight = DensityUtil.dp(50);
		handler = new Handler();
		// Example: width 1080 px with statusBarHeight 150 gives 930, so the title bar is fully
		// opaque from scrollY 930 on.
		scrollRange = getWindowManager().getDefaultDisplay().getWidth() - statusBarHeight + 0.0f;
		imageFragment = AllianceImageFragment.newInstance();
		ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), imageFragment, R.id.fl_img);
		recommendFragment = AllianceRecommendFragment.newInstance();
		AllianceYouLikeFragment allianceYouLikeFragment = new AllianceYouLikeFragment();
		ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), allianceYouLikeFragment, R.id.fl_like);
	}

	@Override
	public void showGoodsDetail(AllianceGoodsDetailModel model)
	{
		detailModel = model;
		//处理轮播图
		initBanner();
		// A favorite code of "2" marks the item as collected; toggleCollect below flips the flag
		// while drawing the icon.
		collected = model.getHasFavorite()
		                 .equals("2");
		imageFragment.showPics(model.getDetailPics());
		recommendAdapter.replaceData(model.getRecommendList());

		// Must come before updateCoupon, because it resets the countdown's finish listener.
		bindGoods(model);
		//更新收藏图片
		toggleCollect();
		bindShop();
		updateCoupon();
		bindCommission();
	}

	@Override
	public void showGoodsError(String msg)
	{
		llNoGoods.setVisibility(View.VISIBLE);
		searchStatusbarRl.setVisibility(View.GONE);
		searchStatusbarRl.setVisibility(View.GONE);
		tvSharePrice.setVisibility(View.GONE);
		tvBuyPrice.setVisibility(View.GONE);
		tvNoGoodsMessage.setText(msg);
	}

	/**
	 * 设置佣金
	 */
	private void bindCommission()
	{
		tvZhaun.setText(detailModel.getCommission());
		tvVipCommission.setText(getString(R.string.vip_commission, detailModel.getMaxCommission()));
		// User level 5 hides the llShen block; missing user info counts as not level 5, so the
		// block shows.
		if(UserManager.getInstance()
		              .getUserInfo() != null && UserManager.getInstance().getUserInfo().getLevel() == 5)
		{
			llShen.setVisibility(View.GONE);
		} else
		{
			llShen.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(3899)
	public void onJoinVip()
	{
		if(UserManager.getInstance()
		              .isLogin())
		{
			RouterManager.navigateTo("/discount/activity/vip/detail");
		} else
		{
			RouterManager.navigateTo("/uc/activity/login");
		}
	}

	/**
	 * 初始化轮播图
	 */
	private void initBanner()
	{
		// imgs is one comma-separated string, e.g. "a.jpg,b.jpg" gives two banner pages.
		String[] imageUrls = detailModel.getImgs()
		                              .split(",");
		if(imageUrls != null && imageUrls.length > 0)
		{
			// Adapter and indicator are set up once; later detail loads only swap the URL list.
			if(bannerAdapter == null)
			{
				bannerAdapter = new GoodsBannerAdapter(Arrays.asList(imageUrls));
				rollViewPager.setIndicator(new RectangleIndicator(this))
				             .setAdapter(bannerAdapter);
			} else
			{
				bannerAdapter.setDatas(Arrays.asList(imageUrls));
			}
		}
	}

	/**
	 * 绑定店铺信息
	 */
	private void bindShop()
	{
		rlShopTaobao.setVisibility(View.VISIBLE);
		shopName.setText(detailModel.getShopName());
		ImageLoader.load(this, detailModel.getShopLogo(), shopImg);
		setScoreLabel(tvDescribe2, tvDescribe3, detailModel.getDescScore());
		setScoreLabel(tvSellel2, tvSellel3, detailModel.getServiceScore());
		setScoreLabel(tvLogistics2, tvLogistics3, detailModel.getShipScore());
		// Source "1" switches the platform logo to the Taobao image; other sources keep the
		// layout's image.
		if(detailModel.getSource()
		              .equals("1"))
		{
			ivAllianceLogo.setImageResource(R.drawable.alliance_tb);
		}
	}

	/**
	 * Shows the score and grades it: above 4.7 is 高, 4.5 to 4.7 is 平, below 4.5 is 低; e.g. 4.8
	 * gives 高, 4.6 gives 平, 4.4 gives 低. The float is widened to double, so 4.7f (4.6999998...)
	 * lands in the middle band.
	 */
	private void setScoreLabel(TextView tvScore, TextView tvLevel, float score)
	{
		tvScore.setText(String.valueOf(score));
		if(score > 4.7)
		{
			tvLevel.setText("高");
			tvLevel.setBackgroundResource(R.drawable.background_score_height);
		} else if(score <= 4.7 && score >= 4.5)
		{
			tvLevel.setText("平");
			tvLevel.setBackgroundResource(R.drawable.background_score_medium);
		} else
		{
			tvLevel.setText("低");
			tvLevel.setBackgroundResource(R.drawable.background_score_low);
		}
	}

	/**
	 * 收藏改变
	 */
	private void toggleCollect()
	{
		// Flips collected while drawing: a true flag draws the collected icon and text and leaves
		// the flag false, and a false flag draws the plain icon and leaves it true.
		if(collected)
		{
			collected = false;
			collectBg.setImageResource(R.drawable.icon_collected);
			tvCollect.setText("已收藏");
		} else
		{
			collected = true;
			collectBg.setImageResource(R.drawable.icon_shoucang);
			tvCollect.setText("收藏");
		}
	}

	/**
	 * 更新优惠券
	 */
	private void updateCoupon()
	{
		String couponEndTime = detailModel.getCouponEndTime();
		// No coupon when its price is 0, its end time is empty, or differTime for the end time is
		// 0 or less.
		if(detailModel.getCouponPrice() == 0 || TextUtils.isEmpty(couponEndTime) || TimeUtil.differTime(couponEndTime) <= 0)
		{
			showNoCoupon();
		} else
		{
			mNoTicketLl.setVisibility(View.GONE);
			llAllianceTicket.setVisibility(View.VISIBLE);
			// The countdown starts from differTime's value, and when it ends onCouponExpired
			// switches the page to the no-coupon state.
			tvTime.setTime(TimeUtil.differTime(couponEndTime));
			tvTime.setOnFinishListener(this::onCouponExpired);
			// Joins coupon and commission, e.g. coupon 5 and commission "1.20" give 券 + rmb + "5+"
			// + rmb + "1.20".
			tvBuyPrice.setText("券" + getString(R.string.rmb) + detailModel.getCouponPrice() + "+" + getString(R.string.rmb) + detailModel.getCommission());
		}
	}

	/**
	 * 优惠券过期
	 */
	private void onCouponExpired()
	{
		showNoCoupon();
	}

	/**
	 * 显示没券
	 */
	private void showNoCoupon()
	{
		// Without a coupon the buy text carries only the commission, prefixed with the rmb string.
		tvBuyPrice.setText(getString(R.string.rmb) + detailModel.getCommission());
		mNoTicketLl.setVisibility(View.VISIBLE);
		llAllianceTicket.setVisibility(View.GONE);
	}

	/**
	 * 开店
	 */
	@OnClick(3725)
	public void onOpenShop()
	{
		// Ignored until the detail has loaded, since the link request needs detailModel.
		if(detailModel != null)
		{
			handleAction(AllianceUrlModel.OPEN_URL_SHOP);
		}
	}

	private void onGoTopClick(View view)
	{
		scrollTo(0);
	}

	private void initScrollListener()
	{
		goTop.setOnClickListener(this::onGoTopClick);
		// The tab strip and status-bar cover start fully transparent and fade in as the page
		// scrolls.
		reTab.setAlpha(0);
		viewBar.setAlpha(0);
		nsvView.setOnScrollChangeListener(new TitleScrollListener());
	}

	class TitleScrollListener implements NestedScrollView.OnScrollChangeListener
	{
		@Override
		public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
		{
			updateTitleAlpha(scrollY);
			updateTabSelection(scrollY);
			// The back-to-top button shows only beyond 1000 px of scroll.
			if(scrollY > 1000)
			{
				goTop.setVisibility(View.VISIBLE);
			} else
			{
				goTop.setVisibility(View.GONE);
			}
		}

		private void updateTitleAlpha(int scrollY)
		{
			// Ratio of scroll to range, e.g. scrollY 465 over a range of 930 gives alpha 0.5.
			float alpha = scrollY / scrollRange;
			if(scrollRange > scrollY)//滚动中
			{
				// Under 5 px from the top, the bar is hidden and fully transparent, and the tab
				// offsets are measured again.
				if(scrollY < 5)
				{
					initScrollOffsets();
					reTab.setVisibility(View.GONE);
					reTab.setAlpha(0);
					viewBar.setAlpha(0);
					reTab.setBackgroundColor(ContextCompat.getColor(AllianceGoodsDetailActivity.this, R.color.white));
					viewBar.setBackgroundColor(ContextCompat.getColor(AllianceGoodsDetailActivity.this, R.color.white));
				} else
				{
					if(reTab.getVisibility() == View.GONE)
					{
						reTab.setVisibility(View.VISIBLE);
					}
					reTab.setAlpha(alpha);
					viewBar.setAlpha(alpha);
					titleBarSolid = false;
				}
			} else
			{
				// Past scrollRange the strip and bar are forced to full opacity and white, skipped
				// only while titleBarSolid is set; the fading branch clears it.
				if(reTab.getVisibility() == View.GONE)
				{
					reTab.setVisibility(View.VISIBLE);
				}
				if(!titleBarSolid)
				{
					reTab.setAlpha(1f);
					viewBar.setAlpha(1f);
					reTab.setBackgroundColor(ContextCompat.getColor(AllianceGoodsDetailActivity.this, R.color.white));
					viewBar.setBackgroundColor(ContextCompat.getColor(AllianceGoodsDetailActivity.this, R.color.white));
				}

			}
		}

		private void updateTabSelection(int scrollY)
		{
			// Skips while the tab layout is missing, the offsets are unmeasured, or a tab tap is
			// still scrolling.
			if(tablayout == null || tab1Offset == 0 || tab2Offset == 0 || tabSwitching)
			{
				return;
			}
			int currentTab = tablayout.getCurrentTab();
			// Maps scroll to tab: with tab1Offset 600 and tab2Offset 1400, scrollY 800 selects tab
			// 1 and 1500 selects tab 2; setCurrentTab runs only when the tab changes.
			if(scrollY <= tab1Offset)
			{
				if(currentTab != 0)
				{
					tablayout.setCurrentTab(0);
				}
			} else if(scrollY > tab1Offset && scrollY <= tab2Offset)
			{
				if(currentTab != 1)
				{
					tablayout.setCurrentTab(1);
				}
			} else if(scrollY > tab2Offset)
			{
				if(currentTab != 2)
				{
					tablayout.setCurrentTab(2);
				}
			}

		}
	}

	/**
	 * 初始化TabLayout
	 */
	private void initTabLayout()
	{
		for(int i = 0; i < tabTitles.length; i++)
		{
			tabEntries.add(new BaseCustomTabEntity(tabTitles[i], 0, 0));
		}

		tablayout.setOnTabSelectListener(new TabSelectHandler());
		tablayout.setTabData(tabEntries);
	}

	class TabSelectHandler implements OnTabSelectListener
	{
		@Override
		public void onTabSelect(int position)
		{
			// Raised before scrolling so updateTabSelection leaves the tapped tab selected while
			// the scroll passes other ranges.
			tabSwitching = true;
			switch(position)
			{
				case 0:
					scrollTo(0);
					break;
				case 1:
					scrollTo(tab1Offset);
					break;
				case 2:
					scrollTo(tab2Offset);
					break;
			}
			//滚动动画完成前忽略滚动滑动处理
			handler.postDelayed(this::resetTabSwitching, 500);
		}

		@Override
		public void onTabReselect(int position)
		{
		}

		private void resetTabSwitching()
		{
			tabSwitching = false;
		}
	}

	@Subscribe
	public void onEventMainThread(AllianceHeightUpdateEvent event)
	{
		// Measures the tab offsets again on the next draw, after the event reports a height
		// change.
		initScrollOffsets();
	}

	@Override
	public void showUnauthorized()
	{
		// Closes any transition dialog before the Taobao authorization dialog opens.
		if(dialog != null) dialog.dismiss();
		showAuthDialog();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// Opens the same detail route for the tapped recommendation; the new instance binds it at
		// once and loads its detail by its goods id.
		Parcelable item = recommendAdapter.getData()
		                                               .get(position);
		RouterManager.getInstance()
		                .build("/alliance/activity/goods/detail")
		                .withParcelable("goods", item)
		                .navigation();
	}

	private void initScrollOffsets()
	{
		// Each listener removes itself on its first pre-draw, so every call measures once, at the
		// next drawing pass.
		searchStatusbarRl.getViewTreeObserver()
		               .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		               {
			               @Override
			               public boolean onPreDraw()
			               {
				               searchStatusbarRl.getViewTreeObserver()
				                              .removeOnPreDrawListener(this);
				               int headerHeight = searchStatusbarRl.getHeight();
				               // Example: a 750 px header with statusBarHeight 150 gives
				               // tab1Offset 600.
				               tab1Offset = headerHeight - statusBarHeight;
				               return true;
			               }
		               });
		llImg.getViewTreeObserver()
				.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
				{
					@Override
					public boolean onPreDraw()
					{
						llImg.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						// A zero height falls back to 50 px, and the sum uses tab1Offset as it
						// stands when this listener runs, e.g. 800 + 600 gives tab2Offset 1400.
						int llImgHeight = llImg.getHeight() == 0 ? 50 : llImg.getHeight();
						tab2Offset = llImgHeight + tab1Offset;
						return true;
					}
				});
	}

	@OnClick(3265)
	public void onBack()
	{
		finish();
	}

	@OnClick(3278)
	public void onTitleBack()
	{
		finish();
	}

	@OnClick(3314)
	public void onCollectClick()
	{
		if(detailModel != null)
		{
			if(UserManager.getInstance()
			              .isLogin())
			{
				showProgressDialog();
				// Sends the inverted flag described at the field; onFavoriteChanged then redraws
				// the icon and flips the flag again.
				presenter.updateFavorite(detailModel.getGoodsId(), collected);
			} else
			{
				RouterManager.openLogin();
			}
		}
	}

	@OnClick(3268)
	public void onTitleCollectListClick()
	{
		openCollectList();
	}

	@OnClick(3279)
	public void onCollectListClick()
	{
		openCollectList();
	}

	/**
	 * 打开收藏夹
	 */
	private void openCollectList()
	{
		if(detailModel != null) RouterManager.navigateById("/alliance/activity/collect", detailModel.getGoodsId());
	}

	@OnClick(3513)
	public void onShareClick()
	{
		handleAction(AllianceUrlModel.OPEN_URL_SHARE);
	}

	@OnClick(3502)
	public void onHome()
	{
		ActivityLifeHelper.getInstance().finishActivity(RouterManager.getRouteClass("/app/activity/main"));
	}

	@OnClick(3275)
	public void onBuy()
	{
		handleAction(AllianceUrlModel.OPEN_URL_GOODS);
	}

	@OnClick(3496)
	public void onGetTicket()
	{
		handleAction(AllianceUrlModel.OPEN_URL_GOODS);
	}

	/**
	 * 收藏改变
	 */
	@Override
	public void onFavoriteChanged()
	{
		dismissLoadingProgress();
		toggleCollect();
	}

	/**
	 * 订阅取消收藏事件
	 */
	@Subscribe
	public void onCollectEvent(CollectEvent event)
	{
		// Forcing false before toggleCollect draws the uncollected icon and leaves the flag true.
		collected = false;
		toggleCollect();
	}

	/**
	 * 访问优惠券，淘口令前检查授权
	 */
	private void handleAction(int action)
	{
		// Checks run in order: app login, then the Taobao session, then the stored authorization
		// flag, which picks between a silent user-info reload and the authorization dialog.
		if(UserManager.getInstance()
		              .isLogin())
		{
			if(!taobaoAuthHelper.isLoggedIn())
			{
				if(UserManager.getInstance()
				              .hasAuthorized())//自动授权
				{
					// The result comes back through showUserInfo with the same action.
					presenter.loadUserInfo(action);
				} else//弹出授权弹框
				{
					showAuthDialog();
				}
			} else//已授权则请求优惠券地址
			{
				requestGoodsUrl(action);
			}
		} else
		{
			RouterManager.navigateTo("/uc/activity/login");
		}
	}

	/**
	 * 显示个人用户信息后处理
	 *
	 * @param userInfo 用户信息
	 * @param action   分享或购买
	 */
	@Override
	public void showUserInfo(FHUserInfoModel userInfo, int action)
	{
		UserManager.getInstance()
		           .saveUserInfo(userInfo);
		// If the refreshed user info still has no Taobao session, the authorized flag is cleared
		// so the next attempt shows the dialog directly.
		if(taobaoAuthHelper.isLoggedIn())
		{
			requestGoodsUrl(action);
		} else
		{
			UserManager.getInstance()
			           .setAuthorized(false);
			showAuthDialog();
		}
	}

	/**
	 * 请求获取联盟生成的商品的有效地址
	 */
	private void requestGoodsUrl(int action)
	{
		if(detailModel != null)
		{
			// Buy and coupon actions show the transition dialog with the commission, and sharing
			// shows the plain progress dialog; openCouponUrl closes the one that matches the
			// action.
			if(action != AllianceUrlModel.OPEN_URL_SHARE)
			{
				dialog = new TransitionDialogBuilder(this).setCommissionText(detailModel.getCommission())
				                                          .create();
				dialog.show();
			} else
			{
				showProgressDialog();
			}
			presenter.loadCouponUrl(detailModel.getGoodsId(), detailModel.getSellerId(), detailModel.getShopName(), action);
		}
	}

	@Override
	public void openCouponUrl(AllianceUrlModel model, int action)
	{
		dismissLoadingProgress();
		// Sharing copies the coupon link and tpwd into detailModel before wrapping it for the
		// share screen; other actions open the action's URL through the Taobao helper.
		if(action == AllianceUrlModel.OPEN_URL_SHARE)
		{
			if(detailModel != null)
			{
				detailModel.setCouponLink(model.getCouponClickUrl());
				detailModel.setShopTpwd(model.getTpwd());
				RouterManager.getInstance()
						.build("/alliance/activity/goods/share")
						.withParcelable("goodsDetail", new AllianceShareModel(detailModel))
						.navigation();
			}
		} else
		{
			if(dialog != null && dialog.isShowing())
			{
				dialog.dismiss();
			}
			taobaoAuthHelper.openTaobaoUrl(this, model.openUrl(action));
		}
	}

	private void onAuthReady()
	{
	}

	private void onAuthConfirmed()
	{
		onAuthReady();
	}

	/**
	 * 弹出授权弹窗
	 */
	private void showAuthDialog()
	{
		new AuthDialog(this).setAccount("taobao")
		                    .setListener(this::onAuthConfirmed)
		                    .create()
		                    .show();
	}

	private void scrollTo(int offset)
	{
		// Both calls take the offset; the smooth scroll moves scrollY there, which fires
		// TitleScrollListener along the way.
		nsvView.fling(offset);
		nsvView.smoothScrollTo(offset, offset);
	}

	@Override
	public void loadData()
	{
		// Intent goods take precedence over the goodsId string; with neither, no request is made.
		if(goods != null)
		{
			presenter.loadGoodsDetail(goods.getGoodsId());
		}else{
			if(!TextUtils.isEmpty(goodsId)){
				presenter.loadGoodsDetail(goodsId);
			}
		}
	}

	private static void onCountdownEnd()
	{
	}

	private static void onCountdownClick(View view)
	{
	}

	@Override
	public boolean isSupportLightImmerse()
	{
		return false;
	}

	@Override
	public void onDestroy()
	{
		// Stops the countdown's timer before the activity is torn down.
		if(tvTime != null)
		{
			tvTime.cancel();
		}
		super.onDestroy();
		EventUtils.unRegister(this);
	}

	@Override
	public void onLoadFail(String msg)
	{
		// Clears the progress dialog, passing the message, and any transition dialog.
		dismissLoadingProgress(msg);
		if(dialog != null) dialog.dismiss();
	}
}
