// Stand-in for the Android_CN_OAID library's DeviceIdentifier (a device identifier): register
// accepts the application; getIMEI answers "" because the host, like Android 10 and later, gives
// apps no IMEI.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {
  private DeviceIdentifier() {
  }

  public static void register(Application application) {
  }

  public static String getIMEI(Context context) {
    return "";
  }
}
