// Stand-in for the GroMore SDK's GMMediationAdSdk: the mediation config counts as loaded, so no
// config callback is ever called; registering and unregistering one does nothing.
package com.bytedance.msdk.api.v2;

public final class GMMediationAdSdk {
  private GMMediationAdSdk() {
  }

  public static boolean configLoadSuccess() {
    return true;
  }

  public static void registerConfigCallback(GMSettingConfigCallback callback) {
  }

  public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
  }
}
