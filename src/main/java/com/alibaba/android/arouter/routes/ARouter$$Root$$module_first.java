/*
 * Maps the route group "first" to ARouter$$Group$$first, so that group's own routes are loaded by
 * a separate class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_first implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("first", ARouter$$Group$$first.class);
  }
}
