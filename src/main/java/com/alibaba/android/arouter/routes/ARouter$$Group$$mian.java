/*
 * Adds the lone route of group "mian", the NewSplashActivity screen, to the route map that the
 * caller passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.streetscape.NewSplashActivity;

import java.util.Map;

public class ARouter$$Group$$mian implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path both start with "/mian/", which matches the group argument.
    atlas.put("/mian/newSplashActivity", RouteMeta.build(RouteType.ACTIVITY, NewSplashActivity.class, "/mian/newsplashactivity", "mian", null, -1, Integer.MIN_VALUE));
  }
}
