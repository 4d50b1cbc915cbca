/*
 * Registers one interceptor class under the integer key 6, which the router reads as that
 * interceptor's priority when ordering interceptors.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import unnamed.CommonInterceptor;

public class ARouter$$Interceptors$$common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(6, CommonInterceptor.class);
  }
}
