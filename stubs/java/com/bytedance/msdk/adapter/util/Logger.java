// Stand-in for the GroMore SDK's Logger: writes to the Android log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public final class Logger {
  private Logger() {
  }

  public static void e(String tag, String message) {
    Log.e(tag, message);
  }
}
