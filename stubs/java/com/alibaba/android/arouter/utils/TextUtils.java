// Stand-in for ARouter's utils.TextUtils: the isEmpty check that the adapters call.
package com.alibaba.android.arouter.utils;

public class TextUtils {
  private TextUtils() {
  }

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }
}
