// Stand-in for the GroMore SDK's GMSplashAdListener: events of a shown splash ad (none is ever
// shown by the stand-in).
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
  void onAdClicked();

  void onAdShow();

  void onAdShowFail(AdError adError);

  void onAdSkip();

  void onAdDismiss();
}
