// Stand-in for ARouter's RouteType: the kinds of route that the committed route classes register.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
  ACTIVITY
}
