// Stand-in for ARouter's RouteMeta: one route's type and destination class, as the committed
// route classes build it. Typed parameters, priority and extra flags are not used here.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

public class RouteMeta {
  private final RouteType type;
  private final Class<?> destination;

  private RouteMeta(RouteType type, Class<?> destination) {
    this.type = type;
    this.destination = destination;
  }

  public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
      Map<String, Integer> paramsType, int priority, int extra) {
    return new RouteMeta(type, destination);
  }

  public RouteType getType() {
    return type;
  }

  public Class<?> getDestination() {
    return destination;
  }
}
