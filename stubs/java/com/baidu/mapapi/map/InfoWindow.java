// Stand-in for the Baidu map SDK's InfoWindow: only its click listener type, which the home tab
// declares; no info window is ever shown.
package com.baidu.mapapi.map;

public final class InfoWindow {
  private InfoWindow() {
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick();
  }
}
