// Stand-in for the Baidu map SDK's Marker: the type of the drag listener's argument; the map
// stand-in has no markers.
package com.baidu.mapapi.map;

public final class Marker {
  private Marker() {
  }
}
