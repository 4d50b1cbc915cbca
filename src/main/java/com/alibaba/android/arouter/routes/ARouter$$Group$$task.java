/*
 * Registers the task group's three routes: two activities under /task/activity/conversion and one
 * fragment for the main task page. None of them declares parameters, so every entry passes null
 * and no HashMap is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fh.component.task.TaskMainFragment;
import com.fh.component.task.mvp.conversion.TaskConversionActivity;
import com.fh.component.task.mvp.record.CoinConversionRecordActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/task/activity/conversion", RouteMeta.build(RouteType.ACTIVITY, TaskConversionActivity.class, "/task/activity/conversion", "task", null, -1, -2147483648));
    atlas.put("/task/activity/conversion/record", RouteMeta.build(RouteType.ACTIVITY, CoinConversionRecordActivity.class, "/task/activity/conversion/record", "task", null, -1, -2147483648));
    // FRAGMENT type, so navigating this path yields a fragment instance for the caller to place
    // rather than starting a screen.
    atlas.put("/task/fragment/main", RouteMeta.build(RouteType.FRAGMENT, TaskMainFragment.class, "/task/fragment/main", "task", null, -1, -2147483648));
  }
}
