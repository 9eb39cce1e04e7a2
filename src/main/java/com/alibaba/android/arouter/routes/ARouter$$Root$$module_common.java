/*
 * Maps the group name "base" to the class that loads its routes, inside a map that the caller
 * supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A put under a group name that is already present would replace that name's loader class.
    routes.put("base", ARouter$$Group$$base.class);
  }
}
