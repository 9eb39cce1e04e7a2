// Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (a sign-in service through the
// mobile carrier, not reachable from the host): init, the phone-info pre-fetch and opening the
// login page each answer, asynchronously on the main thread, with failure code 1023 (the
// stand-in's own code) and a message. No login page opens, so the one-key login never reports
// 1000 and users log in with an SMS code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
  private static final int NOT_AVAILABLE = 1023;
  private static final String NOT_AVAILABLE_MESSAGE = "one-key login is not available";
  private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

  private OneKeyLoginManager() {
  }

  public static OneKeyLoginManager getInstance() {
    return INSTANCE;
  }

  public void init(Context context, String appId, InitListener listener) {
    post(() -> listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE));
  }

  public void getPhoneInfo(GetPhoneInfoListener listener) {
    post(() -> listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE));
  }

  /** The login page style; no page is shown, so it is not kept. */
  public void setAuthThemeConfig(ShanYanUIConfig config) {
  }

  /** The page does not open; oneKeyLoginListener is never called. */
  public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openLoginAuthListener,
      OneKeyLoginListener oneKeyLoginListener) {
    post(() -> openLoginAuthListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE));
  }

  /** No login page is open, so there is nothing to close. */
  public void finishAuthActivity() {
  }

  private static void post(Runnable answer) {
    new Handler(Looper.getMainLooper()).post(answer);
  }
}
