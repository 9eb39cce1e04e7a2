/*
 * Registers the six activity routes of group "first" into a route map owned by the caller. Each
 * entry maps a mixed-case path key to a RouteMeta. That RouteMeta holds the target class, the
 * lowercased path, the group name and the same trailing arguments (null, -1, Integer.MIN_VALUE).
 * Because Map.put replaces existing entries, any key already in the atlas is overwritten by these.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ui.earth.HotRecActivity;
import com.sq.module_first.ui.login.LoginActivity;
import com.sq.module_first.ui.search.FirstSearchSceneActivity;
import com.sq.module_first.ui.search.FirstSearchStreetActivity;
import com.sq.module_first.ui.setting.FirstServiceReplyActivity;

import java.util.Map;

public class ARouter$$Group$$first implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/first/firstHotRecActivity", RouteMeta.build(RouteType.ACTIVITY, HotRecActivity.class, "/first/firsthotrecactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/firstLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/first/firstloginactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/firstMainActivity", RouteMeta.build(RouteType.ACTIVITY, FirstMainActivity.class, "/first/firstmainactivity", "first", null, -1, Integer.MIN_VALUE));
    // The key "/first/firstSearchActivity" resolves to FirstSearchStreetActivity, not to a class
    // that matches the key's wording. The scene search has its own key on the next line.
    atlas.put("/first/firstSearchActivity", RouteMeta.build(RouteType.ACTIVITY, FirstSearchStreetActivity.class, "/first/firstsearchactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/firstSearchSceneActivity", RouteMeta.build(RouteType.ACTIVITY, FirstSearchSceneActivity.class, "/first/firstsearchsceneactivity", "first", null, -1, Integer.MIN_VALUE));
    atlas.put("/first/firstServiceReplyActivity", RouteMeta.build(RouteType.ACTIVITY, FirstServiceReplyActivity.class, "/first/firstservicereplyactivity", "first", null, -1, Integer.MIN_VALUE));
  }
}
