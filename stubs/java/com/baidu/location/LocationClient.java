// Stand-in for the Baidu location SDK's LocationClient (there is no GPS in the host): while
// started, it delivers to the registered listeners, on the main thread, a fix read from the system
// properties "location.latitude" and "location.longitude" (decimal degrees, taken as given in the
// requested coordinate type; accuracy 10 m, heading 0): one right after start, then one every
// scanSpan ms when the option's scanSpan is 1000 or more. No fix is delivered while either
// property is unset or not a number.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
  private static final String LATITUDE_PROPERTY = "location.latitude";
  private static final String LONGITUDE_PROPERTY = "location.longitude";
  private static final float RADIUS_METRES = 10;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
  private LocationClientOption option = new LocationClientOption();
  private boolean started;
  private final Runnable tick = this::tick;

  public LocationClient(Context context) {
  }

  public void setLocOption(LocationClientOption option) {
    this.option = option;
  }

  public void registerLocationListener(BDAbstractLocationListener listener) {
    listeners.add(listener);
  }

  public void start() {
    if (started) {
      return;
    }
    started = true;
    handler.post(tick);
  }

  public void stop() {
    started = false;
    handler.removeCallbacks(tick);
  }

  private void tick() {
    if (!started) {
      return;
    }
    BDLocation fix = readFix();
    if (fix != null) {
      for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
        listener.onReceiveLocation(fix);
      }
    }
    if (started && option.scanSpan >= 1000) {
      handler.postDelayed(tick, option.scanSpan);
    }
  }

  private static BDLocation readFix() {
    String latitude = System.getProperty(LATITUDE_PROPERTY);
    String longitude = System.getProperty(LONGITUDE_PROPERTY);
    if (latitude == null || longitude == null) {
      return null;
    }
    try {
      return new BDLocation(Double.parseDouble(latitude.trim()),
          Double.parseDouble(longitude.trim()), RADIUS_METRES, 0);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
