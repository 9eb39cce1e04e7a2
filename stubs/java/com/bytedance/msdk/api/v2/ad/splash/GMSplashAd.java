// Stand-in for the GroMore SDK's GMSplashAd (an ad service): there is never an ad to give, so a
// load ends, on the main thread after the slot's time-out, in onAdLoadTimeout, like a network
// that does not answer in time. destroy() drops a pending answer. Nothing is ever shown.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

public class GMSplashAd {
  private final Handler handler = new Handler(Looper.getMainLooper());

  public GMSplashAd(Activity activity, String adUnitId) {
  }

  /** No ad is ever shown, so the listener is never called. */
  public void setAdSplashListener(GMSplashAdListener listener) {
  }

  /** networkRequestInfo: the custom network request settings; the app passes null. */
  public void loadAd(GMAdSlotSplash adSlot, Object networkRequestInfo,
      GMSplashAdLoadCallback callback) {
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
