// Stand-in for the Baidu map SDK's SDKInitializer: there is no map engine to start and no
// coordinate conversion, so both calls only accept their arguments.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
  private SDKInitializer() {
  }

  public static void initialize(Context context) {
  }

  public static void setCoordType(CoordType coordType) {
  }
}
