// Stand-in for ARouter's Postcard: the path being built, the route found for it (null when no
// route has that path) and the extras that navigation() passes to the destination.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
  private final String path;
  private final RouteMeta routeMeta;
  private final Bundle extras = new Bundle();

  public Postcard(String path, RouteMeta routeMeta) {
    this.path = path;
    this.routeMeta = routeMeta;
  }

  public String getPath() {
    return path;
  }

  public RouteMeta getRouteMeta() {
    return routeMeta;
  }

  public Bundle getExtras() {
    return extras;
  }

  public Postcard withString(String key, String value) {
    extras.putString(key, value);
    return this;
  }

  public Postcard withBoolean(String key, boolean value) {
    extras.putBoolean(key, value);
    return this;
  }

  public Postcard withInt(String key, int value) {
    extras.putInt(key, value);
    return this;
  }

  /** Starts the route's activity from the application context; returns null. */
  public Object navigation() {
    return ARouter.getInstance().navigation(null, this);
  }
}
