/*
 * Maps five route group names of the alliance component to the classes that load each group's
 * routes, filling whatever map the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$componentalliance implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("alliance", ARouter$$Group$$alliance.class);
    routes.put("authtb", ARouter$$Group$$authtb.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("tbactivity", ARouter$$Group$$tbactivity.class);
  }
}
