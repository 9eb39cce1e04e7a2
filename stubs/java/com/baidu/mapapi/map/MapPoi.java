// Stand-in for the Baidu map SDK's MapPoi: the type of the POI-click argument; nothing is ever
// clicked on the map stand-in.
package com.baidu.mapapi.map;

public final class MapPoi {
  private MapPoi() {
  }
}
