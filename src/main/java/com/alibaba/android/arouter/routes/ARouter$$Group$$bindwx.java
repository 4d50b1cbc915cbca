/*
 * Registers one provider route, /bindwx/task, keyed by path in the bindwx group. It declares no
 * parameters and uses priority -1 with extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.WeChatBindTask;

public class ARouter$$Group$$bindwx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bindwx/task", RouteMeta.build(RouteType.PROVIDER, WeChatBindTask.class, "/bindwx/task", "bindwx", null, -1, -2147483648));
  }
}
