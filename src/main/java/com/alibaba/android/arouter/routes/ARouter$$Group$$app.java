/*
 * Registers the two routes of the app group, for the main and private activities, in the router's
 * path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalveren.cpx.MainActivity;
import com.zalveren.cpx.PrivateActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // tabIndex is the only parameter declared for the main activity, and it uses type code 3
    // rather than the code 8 used by most named parameters in the other groups.
    atlas.put("/app/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/main", "app", new HashMap<String, Integer>() {{put("tabIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/private", RouteMeta.build(RouteType.ACTIVITY, PrivateActivity.class, "/app/activity/private", "app", null, -1, -2147483648));
  }
}
