// Stand-in for the Android_CN_OAID library's DeviceID (a device identifier): the device counts as
// supporting OAID, and getOAID answers, asynchronously on the main thread, a random UUID made on
// first use and kept in the SharedPreferences file "oaid" of the application, the same for every
// later call, as a device's OAID is.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class DeviceID {
  private static final String PREFS_NAME = "oaid";
  private static final String KEY = "oaid";

  private DeviceID() {
  }

  public static boolean supportedOAID(Context context) {
    return true;
  }

  public static void getOAID(Context context, IGetter getter) {
    String oaid = oaid(context.getApplicationContext());
    new Handler(Looper.getMainLooper()).post(() -> getter.onOAIDGetComplete(oaid));
  }

  private static synchronized String oaid(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String oaid = prefs.getString(KEY, null);
    if (oaid == null) {
      oaid = UUID.randomUUID().toString();
      prefs.edit().putString(KEY, oaid).apply();
    }
    return oaid;
  }
}
