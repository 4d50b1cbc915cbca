/*
 * Registers one provider route, /search/task. The same class is also put under an interface key in
 * the alliance provider group, where a later put with the same key overwrites it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.SearchTaskProvider;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/task", RouteMeta.build(RouteType.PROVIDER, SearchTaskProvider.class, "/search/task", "search", null, -1, -2147483648));
  }
}
