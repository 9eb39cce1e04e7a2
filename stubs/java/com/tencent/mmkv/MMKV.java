// Stand-in for Tencent's MMKV (its reads and writes go through Android-only native code): the
// default instance keeps its values in the SharedPreferences file "mmkv_default" of the context
// given to initialize; doubles are kept as their long bits.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
  private static final String PREFS_NAME = "mmkv_default";
  private static Context context;
  private static MMKV defaultInstance;

  private MMKV() {
  }

  /** Returns the folder that a real MMKV would store in. */
  public static String initialize(Context context) {
    MMKV.context = context.getApplicationContext();
    return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static MMKV defaultMMKV() {
    if (context == null) {
      throw new IllegalStateException("MMKV.initialize(context) must be called first");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV();
    }
    return defaultInstance;
  }

  // The preferences are looked up on each call, so the instance follows the latest initialize.
  private SharedPreferences prefs() {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public boolean encode(String key, String value) {
    return prefs().edit().putString(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return prefs().edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, double value) {
    return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
  }

  public String decodeString(String key, String defaultValue) {
    return prefs().getString(key, defaultValue);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs().getBoolean(key, defaultValue);
  }

  public double decodeDouble(String key, double defaultValue) {
    SharedPreferences prefs = prefs();
    if (!prefs.contains(key)) {
      return defaultValue;
    }
    return Double.longBitsToDouble(prefs.getLong(key, 0));
  }
}
