// Stand-in for the Baidu map SDK's MapStatus: the map's centre (target), zoom level and visible
// box (bound). With no screen to measure, the bound is a box around the target whose half-sides
// are 90 / 2^zoom degrees.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
  public final LatLng target;
  public final float zoom;
  public final LatLngBounds bound;

  MapStatus(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
    if (target == null || Float.isNaN(zoom)) {
      this.bound = null;
    } else {
      double half = 90 / Math.pow(2, zoom);
      this.bound = new LatLngBounds(
          new LatLng(target.latitude + half, target.longitude + half),
          new LatLng(target.latitude - half, target.longitude - half));
    }
  }

  @Override
  public String toString() {
    return "MapStatus{target=" + target + ", zoom=" + zoom + "}";
  }

  /** Fields left unset keep the map's current value when the status is applied. */
  public static final class Builder {
    private LatLng target;
    private float zoom = Float.NaN;

    public Builder target(LatLng target) {
      this.target = target;
      return this;
    }

    public Builder zoom(float zoom) {
      this.zoom = zoom;
      return this;
    }

    public MapStatus build() {
      return new MapStatus(target, zoom);
    }
  }
}
