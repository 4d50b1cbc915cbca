/*
 * Registers a single provider route at /refresh/userinfo in the refresh group. It declares no
 * parameters and uses priority -1 with extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.RefreshUserInfoTaskProvider;

public class ARouter$$Group$$refresh implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/refresh/userinfo", RouteMeta.build(RouteType.PROVIDER, RefreshUserInfoTaskProvider.class, "/refresh/userinfo", "refresh", null, -1, -2147483648));
  }
}
