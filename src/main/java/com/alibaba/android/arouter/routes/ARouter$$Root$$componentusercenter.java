/*
 * Registers four user-center route groups by name with their loader classes; the bindwx, refresh
 * and withdraw names match the groups given to this component's provider entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$componentusercenter implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bindwx", ARouter$$Group$$bindwx.class);
    routes.put("refresh", ARouter$$Group$$refresh.class);
    routes.put("uc", ARouter$$Group$$uc.class);
    routes.put("withdraw", ARouter$$Group$$withdraw.class);
  }
}
