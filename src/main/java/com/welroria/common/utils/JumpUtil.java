/*
 * Turns a jump key plus its parameters into one navigation action: opening an H5 page, routing to
 * a native screen, posting events, or sending the user to login. The two jumpPage overloads take
 * the parameters either as a Gson-parsed map or as a JSON string. Each first turns the key into a
 * local type number and then switches on that number. h5CallNativeJumpPage instead switches on the
 * key parsed from a script message. All three use the private helpers isLogin, launchGoodsDetail
 * and launchOnlineH5, and every exception inside them is swallowed, so a bad key or payload does
 * nothing.
 */
package com.welroria.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.model.AppJumpParam;
import com.welroria.common.model.JsCallNativePageModel;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.task.ITaskProviderV2;
import com.welroria.common_network.Gsons;

import unnamed.CategorySelectEvent;
import unnamed.DeviceUtil;
import unnamed.Logger;
import unnamed.RouterManager;
import unnamed.ObjectUtils;
import unnamed.RefreshEvent;
import unnamed.UserManager;

/**
 * desc 跳转类
 */
public class JumpUtil {

    /**
     * Expects arg to be the LinkedTreeMap that Gson produces for a JSON object held in an Object
     * field; each branch reads its own key from it (url, occCatalogId, privilegeCatalogId, goodsId
     * or psId). The type numbers belong only to this overload and differ from the String
     * overload's, e.g. HaiWeiMovie is 0 here and 4 there.
     */
    public static void jumpPage(String key, Object arg, BaseActivity mActivity) {
        // A call that DeviceUtil.isFastClick(300) flags returns before any parsing or navigation.
        if (DeviceUtil.isFastClick(300)) return;
        try {
            int type = -1;
            // A null key makes this String switch throw NullPointerException, which the outer
            // catch swallows; an unmatched key leaves type at -1 and reaches the default branch.
            switch (key) {
                case "HaiWeiMovie":
                    type = 0;
                    break;
                case "HaiWeiGas":
                    type = 1;
                    break;
                case "HaiWeiMC":
                    type = 2;
                    break;
                case "HaiWeiStarbucks":
                    type = 3;
                    break;
                case "HaiWeiKFC":
                    type = 4;
                    break;
                case "NoJump":
                    type = 5;
                    break;
                case "JumpUrlLogin":
                    type = 6;
                    break;
                case "JumpUrl":
                    type = 7;
                    break;
                case "ActivityPageH5":
                    type = 8;
                    break;
                case "CardCouponCatalog":
                    type = 9;
                    break;
                case "RechargeCatalog":
                    type = 10;
                    break;
                case "PrivilegeCatalog":
                    type = 11;
                    break;
                case "GoodsType":
                    type = 12;
                    break;
                case "PromotePage":
                    type = 13;
                    break;
                case "ActivityTaobaoPage":
                    type = 14;
                    break;
                case "ActivitySeckill":
                    type = 15;
                    break;
                case "CardCouponPage":
                    type = 16;
                    break;
                case "TaskPage":
                    type = 17;
                    break;
            }

            switch (type) {
                case 0:
                    // The URL generator runs before launchOnlineH5 checks login, so the URL is
                    // built even when the user is sent to login instead.
                    launchOnlineH5(HaiWeiSignUtil.generateTicketH5Url());
                    break;
                case 1:
                    launchOnlineH5(HaiWeiSignUtil.generateGasolineH5Url());
                    break;
                case 2:
                    launchOnlineH5(HaiWeiSignUtil.generateMdlH5Url());
                    break;
                case 3:
                    launchOnlineH5(HaiWeiSignUtil.generateXbkH5Url());
                    break;
                case 4:
                    launchOnlineH5(HaiWeiSignUtil.generateKdjH5Url());
                    break;
                case 5:
                    break;
                case 6:
                    // Only this URL branch checks login; types 7 and 8 open their URL for anyone.
                    if (isLogin()) {
                        // A non-map arg throws ClassCastException here, and a map without a url
                        // key gives null to openH5; a thrown exception ends in the silent catch.
                        LinkedTreeMap data = (LinkedTreeMap) arg;
                        String url = (String) data.get("url");
                        RouterManager.openH5(url);
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                case 7:
                    LinkedTreeMap map = (LinkedTreeMap) arg;
                    String urlStr = (String) map.get("url");
                    RouterManager.openH5(urlStr);
                    break;
                case 8:
                    LinkedTreeMap h5Map = (LinkedTreeMap) arg;
                    String h5Url = (String) h5Map.get("url");
                    RouterManager.openH5(h5Url);
                    break;
                case 9:
                    LinkedTreeMap discount = (LinkedTreeMap) arg;
                    String discountOcc = (String) discount.get("occCatalogId");

                    // Card-coupon and recharge catalogs use one route: the catalog id travels in
                    // the goodsId extra, and discountType tells them apart, TICKET_DISCOUNT (1)
                    // here and RECHARGE_DISCOUNT (2) in case 10.
                    RouterManager.getInstance()
                            .build("/discount/fragment/ticket")
                            .withString("goodsId", discountOcc)
                            .withInt("discountType", JumpCategoryUtil.TICKET_DISCOUNT)
                            .navigation();

                    break;
                case 10:
                    LinkedTreeMap recharge = (LinkedTreeMap) arg;
                    String rechargeOcc = (String) recharge.get("occCatalogId");

                    RouterManager.getInstance()
                            .build("/discount/fragment/ticket")
                            .withString("goodsId", rechargeOcc)
                            .withInt("discountType", JumpCategoryUtil.RECHARGE_DISCOUNT)
                            .navigation();

                    break;
                case 11:
                    LinkedTreeMap privilege = (LinkedTreeMap) arg;
                    String privilegeCatalogId = (String) privilege.get("privilegeCatalogId");

                    // RefreshEvent(1) is posted before the CategorySelectEvent, so subscribers get
                    // the refresh first and the selected catalog id second.
                    RefreshEvent event = new RefreshEvent(1);
                    EventUtils.sendEvent(event);

                    CategorySelectEvent categorySelectEvent = new CategorySelectEvent(privilegeCatalogId);
                    EventUtils.sendEvent(categorySelectEvent);
                    break;

                case 12:
                    LinkedTreeMap goodsTypeMap = (LinkedTreeMap) arg;
                    String goodsId = (String) goodsTypeMap.get("goodsId");
                    // A missing or empty goodsId ends inside launchGoodsDetail without navigation.
                    launchGoodsDetail(goodsId);
                    break;
                case 13:
                    RouterManager.navigateTo("/uc/activity/invite");
                    break;
                case 14:
                    // There are three outcomes. A logged-out user goes to login. A logged-in user
                    // who passes the second UserManager check runs the ITaskProviderV2 at
                    // /tbactivity/task with psId. Any other logged-in user runs the ITaskProvider
                    // at /authtb/task, which takes only the activity. mActivity is used by no
                    // other branch.
                    if (UserManager.getInstance().isLoggedIn()) {
                        if (UserManager.getInstance().isTaobaoAuthorized()) {
                            LinkedTreeMap taobaoMap = (LinkedTreeMap) arg;
                            String psId = (String) taobaoMap.get("psId");
                            // The router result is cast straight to the provider interface; a null
                            // or differently typed result throws here and the catch absorbs it.
                            ITaskProviderV2 taskProvider = (ITaskProviderV2) RouterManager.getInstance().build("/tbactivity/task").navigation();
                            taskProvider.runTask(mActivity, psId);
                        } else {
                            ITaskProvider taskProvider = (ITaskProvider) RouterManager.getInstance().build("/authtb/task").navigation();
                            taskProvider.runTask(mActivity);
                        }
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                case 15:
                    // Types 13, 15 and 16 navigate to fixed routes and never read arg.
                    RouterManager.navigateTo("/alliance/activity/rushbuy");
                    break;
                case 16:
                    RouterManager.navigateTo("/discount/activity/myticket");
                    break;
                case 17:
                    if (UserManager.getInstance().isLoggedIn()) {
                        // RefreshEvent(2) is posted only for logged-in users; everyone else goes
                        // to login.
                        RefreshEvent refreshEvent = new RefreshEvent(2);
                        EventUtils.sendEvent(refreshEvent);
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                default:
                    // Thrown inside the try, so the outer catch absorbs it and an unknown key has
                    // no visible effect.
                    throw new IllegalStateException("Unexpected value: " + key);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the same keys as the map overload, but the parameters arrive as a JSON string that
     * each branch parses into AppJumpParam, and the type numbers are ordered differently (NoJump
     * is 0, JumpUrlLogin 1). There is no default branch, so an unknown key leaves type at -1 and
     * falls out of the switch silently.
     */
    public static void jumpPage(String key, String content, BaseActivity mActivity) {
        if (DeviceUtil.isFastClick(300)) return;

        try {
            int type = -1;
            //跳转页面
            switch (key) {
                case "HaiWeiMovie":
                    type = 4;
                    break;
                case "HaiWeiGas":
                    type = 5;
                    break;
                case "HaiWeiMC":
                    type = 6;
                    break;
                case "HaiWeiStarbucks":
                    type = 7;
                    break;
                case "HaiWeiKFC":
                    type = 8;
                    break;
                case "JumpUrlLogin":
                    type = 1;
                    break;
                case "NoJump":
                    type = 0;
                    break;
                case "JumpUrl":
                    type = 2;
                    break;
                case "ActivityPageH5":
                    type = 3;
                    break;
                case "CardCouponCatalog":
                    type = 9;
                    break;
                case "RechargeCatalog":
                    type = 10;
                    break;
                case "PrivilegeCatalog":
                    type = 11;
                    break;
                case "GoodsType":
                    type = 12;
                    break;
                case "PromotePage":
                    type = 13;
                    break;
                case "ActivityTaobaoPage":
                    type = 14;
                    break;
                case "ActivitySeckill":
                    type = 15;
                    break;
                case "CardCouponPage":
                    type = 16;
                    break;
                case "TaskPage":
                    type = 17;
                    break;
            }

            switch (type) {
                case 0:
                    break;
                case 1:
                    // Login is checked before parsing, so a logged-out user goes to login even
                    // when content is malformed.
                    if (isLogin()) {
                        // Gson returns null for null or empty content, which the null check skips;
                        // malformed JSON throws into the catch instead.
                        AppJumpParam mAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                        if (mAppJumpParam != null) {
                            RouterManager.openH5(mAppJumpParam.getUrl());
                        }
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                // JumpUrl and ActivityPageH5 fall through to the same code, which opens the url
                // only when parsing produced an object.
                case 2:
                case 3:
                    AppJumpParam mAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                    if (mAppJumpParam != null) RouterManager.openH5(mAppJumpParam.getUrl());
                    break;
                // Types 4 to 8 ignore content; their URL comes only from HaiWeiSignUtil.
                case 4:
                    launchOnlineH5(HaiWeiSignUtil.generateTicketH5Url());
                    break;
                case 5:
                    launchOnlineH5(HaiWeiSignUtil.generateGasolineH5Url());
                    break;
                case 6:
                    launchOnlineH5(HaiWeiSignUtil.generateMdlH5Url());
                    break;
                case 7:
                    launchOnlineH5(HaiWeiSignUtil.generateXbkH5Url());
                    break;
                case 8:
                    launchOnlineH5(HaiWeiSignUtil.generateKdjH5Url());
                    break;
                case 9:
                    // Each parsing branch reads only the field it needs; an absent field yields
                    // null, which is passed to the route extra as it is.
                    AppJumpParam ticketAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                    if (ticketAppJumpParam != null) {
                        String occCatalogId = ticketAppJumpParam.getOccCatalogId();

                        RouterManager.getInstance()
                                .build("/discount/fragment/ticket")
                                .withString("goodsId", occCatalogId)
                                .withInt("discountType", JumpCategoryUtil.TICKET_DISCOUNT)
                                .navigation();
                    }
                    break;
                case 10:
                    AppJumpParam appJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                    if (appJumpParam != null) {
                        String occCategoryId = appJumpParam.getOccCatalogId();

                        RouterManager.getInstance()
                                .build("/discount/fragment/ticket")
                                .withString("goodsId", occCategoryId)
                                .withInt("discountType", JumpCategoryUtil.RECHARGE_DISCOUNT)
                                .navigation();
                    }
                    break;
                case 11:
                    AppJumpParam privilegeAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                    if (privilegeAppJumpParam != null) {
                        String privilegeCatalogId = privilegeAppJumpParam.getPrivilegeCatalogId();

                        // Same order as the map overload: the refresh goes out before the category
                        // selection.
                        RefreshEvent event = new RefreshEvent(1);
                        EventUtils.sendEvent(event);

                        CategorySelectEvent categorySelectEvent = new CategorySelectEvent(privilegeCatalogId);
                        EventUtils.sendEvent(categorySelectEvent);
                    }
                    break;
                case 12:
                    AppJumpParam goodsAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                    // A parsed object whose goodsId is missing or empty is dropped by
                    // launchGoodsDetail.
                    if (goodsAppJumpParam != null)
                        launchGoodsDetail(goodsAppJumpParam.getGoodsId());
                    break;
                case 13:
                    RouterManager.navigateTo("/uc/activity/invite");
                    break;
                case 14:
                    if (UserManager.getInstance().isLoggedIn()) {
                        if (UserManager.getInstance().isTaobaoAuthorized()) {
                            // Content is parsed only on the authorized path, so the authorization
                            // task runs without content ever being read.
                            AppJumpParam taobaoAppJumpParam = Gsons.getInstance().fromJson(content, AppJumpParam.class);
                            if (taobaoAppJumpParam != null) {
                                String psId = taobaoAppJumpParam.getPsId();
                                ITaskProviderV2 taskProvider = (ITaskProviderV2) RouterManager.getInstance().build("/tbactivity/task").navigation();
                                taskProvider.runTask(mActivity, psId);
                            }
                        } else {
                            ITaskProvider taskProvider = (ITaskProvider) RouterManager.getInstance().build("/authtb/task").navigation();
                            taskProvider.runTask(mActivity);
                        }
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                case 15:
                    RouterManager.navigateTo("/alliance/activity/rushbuy");
                    break;
                case 16:
                    RouterManager.navigateTo("/discount/activity/myticket");
                    break;
                case 17:
                    if (UserManager.getInstance().isLoggedIn()) {
                        //请求刷新任务
                        RefreshEvent refreshEvent = new RefreshEvent(2);
                        EventUtils.sendEvent(refreshEvent);
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Handles a JSON message from a web page: it logs the raw string, parses it into
     * JsCallNativePageModel, and dispatches on its jumpParam string with no fast-click guard. Its
     * keys differ from jumpPage: it adds InvitePage, taskPage, GoodsInfo and PrivilegePage, and
     * has no ActivityTaobaoPage, ActivitySeckill or TaskPage branch.
     */
    public static void h5CallNativeJumpPage(Activity mActivity, String resultMes) {
        Logger.log("js call native json>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + resultMes);
        try {
            // Parsing runs before the activity check, so a malformed message throws into the catch
            // even when mActivity is null.
            JsCallNativePageModel jsCallNativePageModel = Gsons.getInstance().fromJson(resultMes, JsCallNativePageModel.class);

            // A null activity shows a short toast and stops for every key, though only the
            // taskPage branch uses the activity.
            if (ObjectUtils.isNull(mActivity)) {
                ToastUtil.showShort("参数异常");
                return;
            }

            // paramVal may be null; each branch that reads it then throws NullPointerException
            // into the catch, while branches that ignore it still run.
            AppJumpParam appJumpParam = jsCallNativePageModel.getParamVal();

            // A null jumpParam or null model makes this line throw; an unmatched key falls out
            // with no action.
            switch (jsCallNativePageModel.getJumpParam()) {
                case "HaiWeiMovie":
                    launchOnlineH5(HaiWeiSignUtil.generateTicketH5Url());
                    break;
                case "HaiWeiGas":
                    launchOnlineH5(HaiWeiSignUtil.generateGasolineH5Url());
                    break;
                case "HaiWeiMC":
                    launchOnlineH5(HaiWeiSignUtil.generateMdlH5Url());
                    break;
                case "HaiWeiStarbucks":
                    launchOnlineH5(HaiWeiSignUtil.generateXbkH5Url());
                    break;
                case "HaiWeiKFC":
                    launchOnlineH5(HaiWeiSignUtil.generateKdjH5Url());
                    break;
                case "JumpUrlLogin":
                    if (isLogin()) {
                        RouterManager.openH5(appJumpParam.getUrl());
                    } else {
                        RouterManager.openLogin();
                    }
                    break;
                case "JumpUrl":
                case "ActivityPageH5":
                    RouterManager.openH5(appJumpParam.getUrl());
                    break;
                case "CardCouponCatalog":
                    String ticketOccCatalogId = appJumpParam.getOccCatalogId();

                    RouterManager.getInstance()
                            .build("/discount/fragment/ticket")
                            .withString("goodsId", ticketOccCatalogId)
                            .withInt("discountType", JumpCategoryUtil.TICKET_DISCOUNT)
                            .navigation();
                    break;
                case "RechargeCatalog":
                    String rechargeOccCatalogId = appJumpParam.getOccCatalogId();

                    RouterManager.getInstance()
                            .build("/discount/fragment/ticket")
                            .withString("goodsId", rechargeOccCatalogId)
                            .withInt("discountType", JumpCategoryUtil.RECHARGE_DISCOUNT)
                            .navigation();
                    break;
                case "PrivilegeCatalog":
                    String privilegeCatalogId = appJumpParam.getPrivilegeCatalogId();

                    RefreshEvent event = new RefreshEvent(1);
                    EventUtils.sendEvent(event);

                    CategorySelectEvent categorySelectEvent = new CategorySelectEvent(privilegeCatalogId);
                    EventUtils.sendEvent(categorySelectEvent);
                    break;

                case "GoodsType":
                    String goodsId = appJumpParam.getGoodsId();
                    launchGoodsDetail(goodsId);
                    break;
                // PromotePage and InvitePage both open the invite route.
                case "PromotePage":
                case "InvitePage":
                    RouterManager.navigateTo("/uc/activity/invite");
                    break;
                case "NoJump":
                    break;
                // Lower-case taskPage finishes the calling activity, unlike TaskPage in jumpPage,
                // which posts a refresh.
                case "taskPage":
                    mActivity.finish();
                    break;
                // GoodsInfo behaves exactly like GoodsType.
                case "GoodsInfo":
                    String goodsInfoId = appJumpParam.getGoodsId();
                    launchGoodsDetail(goodsInfoId);
                    break;
                // Posts only RefreshEvent(1), without the CategorySelectEvent that
                // PrivilegeCatalog adds.
                case "PrivilegePage":
                    RefreshEvent refreshEvent = new RefreshEvent(1);
                    EventUtils.sendEvent(refreshEvent);
                    break;
                case "CardCouponPage":
                    RouterManager.navigateTo("/discount/activity/myticket");
                    break;
            }
        } catch (Exception e) {
        }

    }


    /**
     * Reads the state from UserManager on every call; nothing is cached.
     */
    private static boolean isLogin() {
        if (UserManager.getInstance().isLoggedIn()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 跳转商品详情
     */
    private static void launchGoodsDetail(String goodsId) {
        // Null or empty ids are ignored silently, so the caller sees no navigation and no error.
        if (!TextUtils.isEmpty(goodsId)) {
            RouterManager.openGoodsDetail(goodsId);
        }
    }

    /**
     * 登录后跳转线上H5页面
     */
    private static void launchOnlineH5(String url) {
        // A logged-out user is sent to login and the URL is dropped, so the jump has to be
        // triggered again after logging in.
        if (isLogin()) {
            RouterManager.openH5(url);
        } else {
            RouterManager.openLogin();
        }
    }
}
