/*
 * Adds one entry to the caller's map, pairing the group name "recommend" with the class that holds
 * that group's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$componentrecommend implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("recommend", ARouter$$Group$$recommend.class);
  }
}
