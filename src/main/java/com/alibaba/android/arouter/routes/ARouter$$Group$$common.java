/*
 * Registers the common group's single route: an activity at /common/activity/h5 whose link_url
 * parameter carries type code 8, the code that most named parameters in these groups use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.alliance.mvp.web.CommonH5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/activity/h5", RouteMeta.build(RouteType.ACTIVITY, CommonH5Activity.class, "/common/activity/h5", "common", new HashMap<String, Integer>() {{put("link_url", 8); }}, -1, -2147483648));
  }
}
