// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: zoom one level in or out, or move to a
// given status.
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
  private MapStatusUpdateFactory() {
  }

  public static MapStatusUpdate zoomIn() {
    return new MapStatusUpdate(current -> new MapStatus(current.target, current.zoom + 1));
  }

  public static MapStatusUpdate zoomOut() {
    return new MapStatusUpdate(current -> new MapStatus(current.target, current.zoom - 1));
  }

  public static MapStatusUpdate newMapStatus(MapStatus status) {
    return new MapStatusUpdate(current -> new MapStatus(
        status.target != null ? status.target : current.target,
        Float.isNaN(status.zoom) ? current.zoom : status.zoom));
  }
}
