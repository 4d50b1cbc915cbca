/*
 * Fills a caller-supplied map with provider route metadata for the user-center component, keyed by
 * an interface name, where each RouteMeta records a provider class, its path and its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.RefreshUserInfoTaskProvider;
import unnamed.WithdrawTaskProvider;
import unnamed.WeChatBindTask;

public class ARouter$$Providers$$componentusercenter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // All three puts use the same key, so under Map.put each replaces the previous entry and only
    // the withdraw entry remains; the order of these lines decides which provider that key maps
    // to.
    providers.put("com.welroria.common.task.ITaskProvider", RouteMeta.build(RouteType.PROVIDER, WeChatBindTask.class, "/bindwx/task", "bindwx", null, -1, Integer.MIN_VALUE));
    providers.put("com.welroria.common.task.ITaskProvider", RouteMeta.build(RouteType.PROVIDER, RefreshUserInfoTaskProvider.class, "/refresh/userinfo", "refresh", null, -1, Integer.MIN_VALUE));
    providers.put("com.welroria.common.task.ITaskProvider", RouteMeta.build(RouteType.PROVIDER, WithdrawTaskProvider.class, "/withdraw/task", "withdraw", null, -1, Integer.MIN_VALUE));
  }
}
