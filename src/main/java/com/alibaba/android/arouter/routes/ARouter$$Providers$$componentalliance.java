/*
 * Maps provider interface names to provider route entries, so a provider can be looked up by
 * interface instead of by path. Two of the three puts share the key ITaskProviderV2, so after
 * loadInto the map gains two entries, not three.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.AuthTbTaskProvider;
import unnamed.SearchTaskProvider;
import unnamed.TbActivityTaskProvider;

public class ARouter$$Providers$$componentalliance implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.welroria.common.task.ITaskProviderV2", RouteMeta.build(RouteType.PROVIDER, SearchTaskProvider.class, "/search/task", "search", null, -1, -2147483648));
    // Uses the same key as the previous put, so by the Map contract this entry replaces the
    // SearchTaskProvider one. The search provider stays reachable by its /search/task path, but
    // not by this key.
    providers.put("com.welroria.common.task.ITaskProviderV2", RouteMeta.build(RouteType.PROVIDER, TbActivityTaskProvider.class, "/tbactivity/task", "tbactivity", null, -1, -2147483648));
    providers.put("com.welroria.common.task.ITaskProvider", RouteMeta.build(RouteType.PROVIDER, AuthTbTaskProvider.class, "/authtb/task", "authtb", null, -1, -2147483648));
  }
}
