/*
 * Registers one provider route, /tbactivity/task. In the alliance provider group, this class's
 * entry is the one left under the ITaskProviderV2 key, because its put comes second.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.TbActivityTaskProvider;

public class ARouter$$Group$$tbactivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tbactivity/task", RouteMeta.build(RouteType.PROVIDER, TbActivityTaskProvider.class, "/tbactivity/task", "tbactivity", null, -1, -2147483648));
  }
}
