// Stand-in for the Baidu map SDK's LatLngBounds: a box given by its north-east and south-west
// corners.
package com.baidu.mapapi.model;

public final class LatLngBounds {
  public final LatLng northeast;
  public final LatLng southwest;

  public LatLngBounds(LatLng northeast, LatLng southwest) {
    this.northeast = northeast;
    this.southwest = southwest;
  }

  public LatLng getCenter() {
    return new LatLng((northeast.latitude + southwest.latitude) / 2,
        (northeast.longitude + southwest.longitude) / 2);
  }
}
