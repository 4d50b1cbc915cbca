/*
 * Connects an AllianceGoodsDetailActivity to the views of its inflated layout. The constructor
 * finds each required view under a source root by resource id and casts it to the type the
 * activity field expects. It stores the view on the activity and, for eleven of them, installs a
 * debounced click listener that forwards to a handler method on the activity. Views that carry a
 * listener are also kept in this object's own fields so unbind can detach them. unbind reverses
 * the work exactly once: it nulls every view field on the activity, then removes each listener,
 * and a second call throws.
 */
package com.fh.component.alliance.mvp.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.welroria.common.widget.CopyTextView;
import com.welroria.common.widget.CountDownTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

import unnamed.R;

/**
 * As the library's Unbinder, its unbind method is the one place that releases what the constructor
 * attached; nothing here runs again after construction except the click callbacks.
 */
public class AllianceGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null and then treats
     * that null as the marker that the bindings are already cleared.
     */
    private AllianceGoodsDetailActivity target;

    /**
     * Holders for the eleven views that got a click listener. unbind needs them because it nulls
     * the activity fields before detaching listeners, and because three clickable views
     * (btn_collect_list, btn_tltle_collect_list, ll_get_ticket) have no activity field at all.
     */
    private View tvShengView;
    private View shopTaobaoView;
    private View btnBackView;
    private View btnTitleBackView;
    private View llHomeView;
    private View collectLyView;
    private View llShareMoneyView;
    private View btnSweepgView;
    private View btnCollectListView;
    private View btnTitleCollectListView;
    private View llGetTicketView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws an
     * IllegalStateException from the library's Utils. When that happens, the fields assigned so
     * far stay set on the activity and the later ones are never reached, so the order of these
     * statements decides how far binding gets.
     */
    public AllianceGoodsDetailActivity_ViewBinding(AllianceGoodsDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, since the
        // raw View must outlive the cast to be stored and have its listener set.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
        // is used only in the exception message, so it should keep naming the activity field it
        // fills.
        target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", Banner.class);
        target.videopalyBtn = Utils.findRequiredViewAsType(source, R.id.videopaly_btn, "field 'videopalyBtn'", ImageView.class);
        target.allIncomeTv = Utils.findRequiredViewAsType(source, R.id.allIncomeTv, "field 'allIncomeTv'", TextView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CopyTextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
        target.tvZhaun = Utils.findRequiredViewAsType(source, R.id.tv_zhaun, "field 'tvZhaun'", TextView.class);
        target.textviewOriginal = Utils.findRequiredViewAsType(source, R.id.textview_original, "field 'textviewOriginal'", TextView.class);
        target.textTwo = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'", TextView.class);
        // The cast type must match both the layout element and the activity field's declared type.
        // Here that type is LinearLayout, so changing the element in the layout means changing
        // this class token and the field together.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", LinearLayout.class);
        target.detailsImg = Utils.findRequiredViewAsType(source, R.id.details_img, "field 'detailsImg'", ImageView.class);
        target.tvViprice = Utils.findRequiredViewAsType(source, R.id.tv_viprice, "field 'tvViprice'", TextView.class);
        // Lookup and cast are split here because the uncast View is also needed for the listener
        // and the holder field. The description names both the field and onJoinVip so a failure
        // points at both.
        view = Utils.findRequiredView(source, R.id.tv_sheng, "field 'tvSheng' and method 'onJoinVip'");
        target.tvSheng = Utils.castView(view, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
        tvShengView = view;
        // The anonymous listener captures the constructor parameter target, not this.target.
        // Nulling this.target in unbind therefore does not stop clicks from reaching the activity;
        // only removing the listener at the end of unbind does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The library's debouncing base class calls doClick instead of passing onClick
                // straight through. A second tap arriving before it re-enables on the next
                // main-thread pass is dropped, so rapid taps reach the handler once.
                target.onJoinVip();
            }
        });
        target.llShen = Utils.findRequiredViewAsType(source, R.id.ll_shen, "field 'llShen'", QMUILinearLayout.class);
        // CountDownTextView and CopyTextView come from the app's common widget package; the layout
        // must use exactly these classes (or subclasses) at these ids or the cast throws.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CountDownTextView.class);
        target.llAllianceTicket = Utils.findRequiredViewAsType(source, R.id.ll_alliance_ticket, "field 'llAllianceTicket'", LinearLayout.class);
        target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
        target.couponPrise = Utils.findRequiredViewAsType(source, R.id.coupon_prise, "field 'couponPrise'", TextView.class);
        target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
        target.yhj = Utils.findRequiredViewAsType(source, R.id.yhj, "field 'yhj'", LinearLayout.class);
        target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
        target.rlPrise = Utils.findRequiredViewAsType(source, R.id.rl_prise, "field 'rlPrise'", RelativeLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.llGoodsName = Utils.findRequiredViewAsType(source, R.id.ll_goods_name, "field 'llGoodsName'", LinearLayout.class);
        target.tvGoodsAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_goods_advantage, "field 'tvGoodsAdvantage'", TextView.class);
        target.llGoodsAdvantage = Utils.findRequiredViewAsType(source, R.id.ll_goods_advantage, "field 'llGoodsAdvantage'", LinearLayout.class);
        target.tvGoodsDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_goods_discounts, "field 'tvGoodsDiscounts'", TextView.class);
        target.llGoodsDiscounts = Utils.findRequiredViewAsType(source, R.id.ll_goods_discounts, "field 'llGoodsDiscounts'", LinearLayout.class);
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", QMUIRadiusImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.ivAllianceLogo = Utils.findRequiredViewAsType(source, R.id.iv_alliance_logo, "field 'ivAllianceLogo'", ImageView.class);
        // Same split pattern as tv_sheng: the TextView is stored on the activity, kept in
        // shopTaobaoView for unbind, and its clicks go to onOpenShop.
        view = Utils.findRequiredView(source, R.id.shop_taobao, "field 'shopTaobao' and method 'onOpenShop'");
        target.shopTaobao = Utils.castView(view, R.id.shop_taobao, "field 'shopTaobao'", TextView.class);
        shopTaobaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenShop();
            }
        });
        target.tvJiantou = Utils.findRequiredViewAsType(source, R.id.tv_jiantou, "field 'tvJiantou'", ImageView.class);
        target.shopTaobaoLy = Utils.findRequiredViewAsType(source, R.id.shop_taobao_ly, "field 'shopTaobaoLy'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvDescribe2 = Utils.findRequiredViewAsType(source, R.id.tv_describe2, "field 'tvDescribe2'", TextView.class);
        target.tvDescribe3 = Utils.findRequiredViewAsType(source, R.id.tv_describe3, "field 'tvDescribe3'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvLogistics2 = Utils.findRequiredViewAsType(source, R.id.tv_logistics2, "field 'tvLogistics2'", TextView.class);
        target.tvLogistics3 = Utils.findRequiredViewAsType(source, R.id.tv_logistics3, "field 'tvLogistics3'", TextView.class);
        target.tvSellel = Utils.findRequiredViewAsType(source, R.id.tv_sellel, "field 'tvSellel'", TextView.class);
        target.tvSellel2 = Utils.findRequiredViewAsType(source, R.id.tv_sellel2, "field 'tvSellel2'", TextView.class);
        target.tvSellel3 = Utils.findRequiredViewAsType(source, R.id.tv_sellel3, "field 'tvSellel3'", TextView.class);
        target.rlShopTaobao = Utils.findRequiredViewAsType(source, R.id.rl_shop_taobao, "field 'rlShopTaobao'", RelativeLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.flImg = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.flLike = Utils.findRequiredViewAsType(source, R.id.fl_like, "field 'flLike'", FrameLayout.class);
        target.searchStatusbarRl = Utils.findRequiredViewAsType(source, R.id.search_statusbar_rl, "field 'searchStatusbarRl'", LinearLayout.class);
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
        target.goTop = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'goTop'", ImageView.class);
        // findRequiredView without a type leaves the result as a plain View. Any view class placed
        // at view_bar is accepted, and the activity field must be declared as View or the
        // assignment will not compile.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        // Two separate back controls exist: btn_back forwards to onBack and btn_tltle_back
        // forwards to onTitleBack, so each can behave differently.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBack'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // The layout id, the activity field and the holder field use different spellings
        // (btn_tltle_back, btnTltleBack, btnTitleBackView). A search by one spelling will miss the
        // others.
        view = Utils.findRequiredView(source, R.id.btn_tltle_back, "field 'btnTltleBack' and method 'onTitleBack'");
        target.btnTltleBack = Utils.castView(view, R.id.btn_tltle_back, "field 'btnTltleBack'", ImageButton.class);
        btnTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBack();
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.reTab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 'reTab'", RelativeLayout.class);
        target.rlUrgencyNotifi = Utils.findRequiredViewAsType(source, R.id.rl_urgency_notifi, "field 'rlUrgencyNotifi'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // llHome, collectLy, llShareMoney and btnSweepg are containers, cast to LinearLayout,
        // whose click handlers are onHome, onCollectClick, onShareClick and onBuy; the TextViews
        // and images inside them are bound separately as plain fields.
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onHome'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        llHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHome();
            }
        });
        target.collectBg = Utils.findRequiredViewAsType(source, R.id.collect_bg, "field 'collectBg'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collect_ly, "field 'collectLy' and method 'onCollectClick'");
        target.collectLy = Utils.castView(view, R.id.collect_ly, "field 'collectLy'", LinearLayout.class);
        collectLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
        target.tvShareTheMoney = Utils.findRequiredViewAsType(source, R.id.tv_Share_the_money, "field 'tvShareTheMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share_money, "field 'llShareMoney' and method 'onShareClick'");
        target.llShareMoney = Utils.castView(view, R.id.ll_share_money, "field 'llShareMoney'", LinearLayout.class);
        llShareMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        // tvBuy is bound right before its container btn_sweepg, so a missing tv_buy id fails
        // before the buy listener is attached.
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sweepg, "field 'btnSweepg' and method 'onBuy'");
        target.btnSweepg = Utils.castView(view, R.id.btn_sweepg, "field 'btnSweepg'", LinearLayout.class);
        btnSweepgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuy();
            }
        });
        target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottomLy, "field 'bottomLy'", LinearLayout.class);
        target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
        target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tvSharePrice'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        // The field name mNoTicketLl does not follow the id ll_alliance_no_ticket, unlike most
        // bindings here, so renaming either one needs both this line and the matching null in
        // unbind.
        target.mNoTicketLl = Utils.findRequiredViewAsType(source, R.id.ll_alliance_no_ticket, "field 'mNoTicketLl'", LinearLayout.class);
        target.tvVipCommission = Utils.findRequiredViewAsType(source, R.id.tv_vip_commission, "field 'tvVipCommission'", TextView.class);
        target.llNoGoods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'llNoGoods'", LinearLayout.class);
        target.tvNoGoodsMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_goods_message, "field 'tvNoGoodsMessage'", TextView.class);
        // This and the next two bindings attach only a click listener and set no activity field.
        // The description therefore names only the handler method, and the holder field is the
        // sole reference used to detach it later.
        view = Utils.findRequiredView(source, R.id.btn_collect_list, "method 'onTitleCollectListClick'");
        btnCollectListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleCollectListClick();
            }
        });
        // The handler wired here is onCollectListClick while btn_collect_list above goes to
        // onTitleCollectListClick; keep each id paired with its method when editing.
        view = Utils.findRequiredView(source, R.id.btn_tltle_collect_list, "method 'onCollectListClick'");
        btnTitleCollectListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectListClick();
            }
        });
        // ll_get_ticket forwards to onGetTicket. The separate ll_alliance_ticket container bound
        // earlier has no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_get_ticket, "method 'onGetTicket'");
        llGetTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetTicket();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared right away while the fields below are
        // still nulled on the same activity.
        AllianceGoodsDetailActivity target = this.target;
        // A second unbind finds null here and throws, so callers must call it at most once per
        // binding object.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work so the guard above trips on any repeated call, even one
        // made while this call is still nulling fields.
        this.target = null;

        // After this block, any activity code that reads these view fields gets null, so view
        // access must not run after unbind.
        target.rollViewPager = null;
        target.videopalyBtn = null;
        target.allIncomeTv = null;
        target.space = null;
        target.title = null;
        target.tvBuyNum = null;
        target.tvZhaun = null;
        target.textviewOriginal = null;
        target.textTwo = null;
        target.tvPrice = null;
        target.detailsImg = null;
        target.tvViprice = null;
        target.tvSheng = null;
        target.llShen = null;
        target.tvTime = null;
        target.llAllianceTicket = null;
        target.tvP = null;
        target.couponPrise = null;
        target.tvYh = null;
        target.yhj = null;
        target.tvCouponTime = null;
        target.rlPrise = null;
        target.tvGoodsName = null;
        target.llGoodsName = null;
        target.tvGoodsAdvantage = null;
        target.llGoodsAdvantage = null;
        target.tvGoodsDiscounts = null;
        target.llGoodsDiscounts = null;
        target.shopImg = null;
        target.shopName = null;
        target.ivAllianceLogo = null;
        target.shopTaobao = null;
        target.tvJiantou = null;
        target.shopTaobaoLy = null;
        target.rl = null;
        target.tvDescribe = null;
        target.tvDescribe2 = null;
        target.tvDescribe3 = null;
        target.tvLogistics = null;
        target.tvLogistics2 = null;
        target.tvLogistics3 = null;
        target.tvSellel = null;
        target.tvSellel2 = null;
        target.tvSellel3 = null;
        target.rlShopTaobao = null;
        target.rvRecommend = null;
        target.flImg = null;
        target.llImg = null;
        target.llLike = null;
        target.flLike = null;
        target.searchStatusbarRl = null;
        target.nsvView = null;
        target.goTop = null;
        // Fields bound only through findRequiredView or castView are nulled here like the typed
        // ones; there is one line for every activity field assigned in the constructor.
        target.viewBar = null;
        target.btnBack = null;
        target.btnTltleBack = null;
        target.tablayout = null;
        target.reTab = null;
        target.rlUrgencyNotifi = null;
        target.ivBg = null;
        target.llHome = null;
        target.collectBg = null;
        target.tvCollect = null;
        target.collectLy = null;
        target.tvShareTheMoney = null;
        target.llShareMoney = null;
        target.tvBuy = null;
        target.btnSweepg = null;
        target.bottomLy = null;
        target.tvTicketPrice = null;
        target.tvSharePrice = null;
        target.tvBuyPrice = null;
        target.mNoTicketLl = null;
        target.tvVipCommission = null;
        target.llNoGoods = null;
        target.tvNoGoodsMessage = null;

        tvShengView.setOnClickListener(null);
        tvShengView = null;
        shopTaobaoView.setOnClickListener(null);
        shopTaobaoView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnTitleBackView.setOnClickListener(null);
        btnTitleBackView = null;
        llHomeView.setOnClickListener(null);
        llHomeView = null;
        collectLyView.setOnClickListener(null);
        collectLyView = null;
        llShareMoneyView.setOnClickListener(null);
        llShareMoneyView = null;
        btnSweepgView.setOnClickListener(null);
        btnSweepgView = null;
        // These three views have no activity field, so clearing their listeners through the holder
        // fields is the only place that releases them.
        btnCollectListView.setOnClickListener(null);
        btnCollectListView = null;
        btnTitleCollectListView.setOnClickListener(null);
        btnTitleCollectListView = null;
        // Last holder cleared; after this the binding keeps no view or activity references and is
        // inert.
        llGetTicketView.setOnClickListener(null);
        llGetTicketView = null;
    }
}
