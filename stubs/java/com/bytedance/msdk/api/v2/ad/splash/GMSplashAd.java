// Stand-in for the GroMore SDK's GMSplashAd (an ad service): there is never an ad to give, so a
// load ends, on the main thread after the slot's time-out, in onAdLoadTimeout, like a network
// that does not answer in time; with no active network it ends the same way in onSplashAdLoadFail
// (code 20006, "network unavailable"; the code is the stand-in's own). destroy() drops a pending
// answer. Nothing is ever shown.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

public class GMSplashAd {
  private static final int NETWORK_UNAVAILABLE = 20006;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Activity activity;

  public GMSplashAd(Activity activity, String adUnitId) {
    this.activity = activity;
  }

  /** No ad is ever shown, so the listener is never called. */
  public void setAdSplashListener(GMSplashAdListener listener) {
  }

  /** networkRequestInfo: the custom network request settings; the app passes null. */
  public void loadAd(GMAdSlotSplash adSlot, Object networkRequestInfo,
      GMSplashAdLoadCallback callback) {
    NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    if (network == null || !network.isConnected()) {
      handler.postDelayed(() -> callback.onSplashAdLoadFail(
          new AdError(NETWORK_UNAVAILABLE, "network unavailable")), adSlot.getTimeOut());
      return;
    }
    handler.postDelayed(callback::onAdLoadTimeout, adSlot.getTimeOut());
  }

  public void showAd(ViewGroup container) {
  }

  public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
    return null;
  }

  public List<Object> getAdLoadInfoList() {
    return Collections.emptyList();
  }

  public int getAdNetworkPlatformId() {
    return 0;
  }

  public String getAdNetworkRitId() {
    return null;
  }

  public String getPreEcpm() {
    return null;
  }

  public void destroy() {
    handler.removeCallbacksAndMessages(null);
  }
}
