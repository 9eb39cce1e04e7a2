// Stand-in for the Baidu map SDK's MapStatusUpdate: a change to apply to the map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
  interface Change {
    MapStatus apply(MapStatus current);
  }

  final Change change;

  MapStatusUpdate(Change change) {
    this.change = change;
  }
}
