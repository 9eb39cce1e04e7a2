// Stand-in for the Baidu map SDK's BaiduMap: nothing is drawn. It keeps the map status (target,
// zoom and bound; it starts at Tiananmen, zoom 12; zoom stays within 4..21), and when
// setMapStatus or animateMapStatus changes it, calls the status listener's start (reason 3, a
// change made by the app), change and finish at once. Map type, location layer and the click and
// drag listeners are accepted; nothing is ever clicked or dragged.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
  private static final int REASON_DEVELOPER_ANIMATION = 3;
  private static final float MIN_ZOOM = 4;
  private static final float MAX_ZOOM = 21;

  private MapStatus mapStatus = new MapStatus(new LatLng(39.915119, 116.403963), 12);
  private OnMapStatusChangeListener onMapStatusChangeListener;

  BaiduMap() {
  }

  public void setMapType(int mapType) {
  }

  public void setMyLocationEnabled(boolean enabled) {
  }

  public void setMyLocationData(MyLocationData data) {
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
  }

  public void setOnMarkerDragListener(OnMarkerDragListener listener) {
  }

  public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
    onMapStatusChangeListener = listener;
  }

  public void setMapStatus(MapStatusUpdate update) {
    apply(update);
  }

  public void animateMapStatus(MapStatusUpdate update) {
    apply(update);
  }

  private void apply(MapStatusUpdate update) {
    MapStatus next = update.change.apply(mapStatus);
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
    if (zoom != next.zoom) {
      next = new MapStatus(next.target, zoom);
    }
    if (next.zoom == mapStatus.zoom
        && next.target.latitude == mapStatus.target.latitude
        && next.target.longitude == mapStatus.target.longitude) {
      return;
    }
    OnMapStatusChangeListener listener = onMapStatusChangeListener;
    if (listener != null) {
      listener.onMapStatusChangeStart(mapStatus);
      listener.onMapStatusChangeStart(mapStatus, REASON_DEVELOPER_ANIMATION);
    }
    mapStatus = next;
    if (listener != null) {
      listener.onMapStatusChange(next);
      listener.onMapStatusChangeFinish(next);
    }
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng latLng);

    void onMapPoiClick(MapPoi mapPoi);
  }

  public interface OnMarkerDragListener {
    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);

    void onMarkerDragStart(Marker marker);
  }

  public interface OnMapStatusChangeListener {
    void onMapStatusChangeStart(MapStatus status);

    void onMapStatusChangeStart(MapStatus status, int reason);

    void onMapStatusChange(MapStatus status);

    void onMapStatusChangeFinish(MapStatus status);
  }
}
