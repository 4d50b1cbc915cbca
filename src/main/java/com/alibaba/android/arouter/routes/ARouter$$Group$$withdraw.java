/*
 * Registers one provider route, /withdraw/task, in the withdraw group. It declares no parameters
 * and uses priority -1 with extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.WithdrawTaskProvider;

public class ARouter$$Group$$withdraw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/withdraw/task", RouteMeta.build(RouteType.PROVIDER, WithdrawTaskProvider.class, "/withdraw/task", "withdraw", null, -1, -2147483648));
  }
}
