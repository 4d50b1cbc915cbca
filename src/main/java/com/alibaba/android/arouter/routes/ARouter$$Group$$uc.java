/*
 * Registers thirteen routes of the uc group: twelve activities and one fragment for the mine page.
 * Three routes declare named parameters and the rest pass null. Paths nest, such as
 * /uc/activity/alipay and /uc/activity/alipay/phone, but each is a separate map key with no link
 * between them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.usercenter.UCInfoFragment;
import com.fh.component.usercenter.activity.UcEmptyActivity;
import com.fh.component.usercenter.mvp.bind.alipay.BindAliPayActivity;
import com.fh.component.usercenter.mvp.bind.phone.BindPhoneActivity;
import com.fh.component.usercenter.mvp.earnings.EarningsActivity;
import com.fh.component.usercenter.mvp.invite.UcInviteActivity;
import com.fh.component.usercenter.mvp.link.UCLinkToolsActivity;
import com.fh.component.usercenter.mvp.login.UCLoginActivity;
import com.fh.component.usercenter.mvp.login.UCPhoneLoginActivity;
import com.fh.component.usercenter.mvp.setting.UCSettingActivity;
import com.fh.component.usercenter.mvp.setting.UCSettingPrivacyActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawActivity;
import com.fh.component.usercenter.mvp.withdraw.UcWithdrawListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Each put writes the literal path twice, once as the map key and once as the path inside
 * RouteMeta. Both must change together when a path is renamed.
 */
public class ARouter$$Group$$uc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uc/activity/alipay", RouteMeta.build(RouteType.ACTIVITY, BindAliPayActivity.class, "/uc/activity/alipay", "uc", null, -1, -2147483648));
    // Declares four parameters, all with type code 8, and a caller must pass each one under
    // exactly these names.
    atlas.put("/uc/activity/alipay/phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/uc/activity/alipay/phone", "uc", new HashMap<String, Integer>() {{put("realName", 8); put("aliPayAccount", 8); put("identity", 8); put("userId", 8); }}, -1, -2147483648));
    atlas.put("/uc/activity/earnings", RouteMeta.build(RouteType.ACTIVITY, EarningsActivity.class, "/uc/activity/earnings", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/empty", RouteMeta.build(RouteType.ACTIVITY, UcEmptyActivity.class, "/uc/activity/empty", "uc", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/uc/activity/invite", RouteMeta.build(RouteType.ACTIVITY, UcInviteActivity.class, "/uc/activity/invite", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/link", RouteMeta.build(RouteType.ACTIVITY, UCLinkToolsActivity.class, "/uc/activity/link", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/login", RouteMeta.build(RouteType.ACTIVITY, UCLoginActivity.class, "/uc/activity/login", "uc", null, -1, -2147483648));
    // phoneState uses code 3, unlike the code-8 parameters of the other uc routes.
    atlas.put("/uc/activity/phone/login", RouteMeta.build(RouteType.ACTIVITY, UCPhoneLoginActivity.class, "/uc/activity/phone/login", "uc", new HashMap<String, Integer>() {{put("phoneState", 3); }}, -1, -2147483648));
    atlas.put("/uc/activity/privacy", RouteMeta.build(RouteType.ACTIVITY, UCSettingPrivacyActivity.class, "/uc/activity/privacy", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/setting", RouteMeta.build(RouteType.ACTIVITY, UCSettingActivity.class, "/uc/activity/setting", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/withdraw", RouteMeta.build(RouteType.ACTIVITY, UcWithdrawActivity.class, "/uc/activity/withdraw", "uc", null, -1, -2147483648));
    atlas.put("/uc/activity/withdraw/record", RouteMeta.build(RouteType.ACTIVITY, UcWithdrawListActivity.class, "/uc/activity/withdraw/record", "uc", null, -1, -2147483648));
    // The group's only FRAGMENT route; every other uc path sits under /uc/activity.
    atlas.put("/uc/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, UCInfoFragment.class, "/uc/fragment/mine", "uc", null, -1, -2147483648));
  }
}
