/*
 * Adds the single activity route of group "base", which leads to BaseWebActivity, to a route map
 * that the caller owns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.common.base.BaseWebActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside the metadata is lowercased.
    atlas.put("/base/BaseWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/base/basewebviewactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
