package com.sq.streetscape;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.shengqu.viewapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
  public static final int VERSION_CODE = 1001;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_CODE = "70001";
  public static final String CHANNEL = "yingyongbao";
  public static final String SHANYAN_APPID = "YOUR_SHANYAN_APP_ID";
}
