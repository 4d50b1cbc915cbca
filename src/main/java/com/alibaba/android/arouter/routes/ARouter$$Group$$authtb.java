/*
 * Registers one provider route, /authtb/task, in the authtb group. The same class is also
 * registered under an interface name in the alliance provider group, so both lookups reach one
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.AuthTbTaskProvider;

public class ARouter$$Group$$authtb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/authtb/task", RouteMeta.build(RouteType.PROVIDER, AuthTbTaskProvider.class, "/authtb/task", "authtb", null, -1, -2147483648));
  }
}
