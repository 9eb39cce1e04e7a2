// Stand-in for the GroMore SDK's GMBannerAd (an ad service): there is never an ad to give, so a
// load ends, asynchronously on the main thread, in onAdFailedToLoad (code 20005, "no ad fill"; the
// code is the stand-in's own). destroy() drops a pending answer. There is no banner view.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.Collections;
import java.util.List;

public class GMBannerAd {
  private static final int NO_FILL = 20005;

  private final Handler handler = new Handler(Looper.getMainLooper());

  public GMBannerAd(Activity activity, String adUnitId) {
  }

  /** No ad is ever shown, so the listener is never called. */
  public void setAdBannerListener(GMBannerAdListener listener) {
  }

  public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
    handler.post(() -> callback.onAdFailedToLoad(new AdError(NO_FILL, "no ad fill")));
  }

  public View getBannerView() {
    return null;
  }

  public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
    return null;
  }

  public List<Object> getAdLoadInfoList() {
    return Collections.emptyList();
  }

  public void destroy() {
    handler.removeCallbacksAndMessages(null);
  }
}
