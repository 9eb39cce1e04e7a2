// Stand-in for the GroMore SDK's GMBannerAdListener: events of a shown banner (none is ever shown
// by the stand-in).
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
  void onAdOpened();

  void onAdLeftApplication();

  void onAdClosed();

  void onAdClicked();

  void onAdShow();

  void onAdShowFail(AdError adError);
}
