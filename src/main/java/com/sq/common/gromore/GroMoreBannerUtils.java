/*
 * Process-wide singleton that loads a GroMore banner ad into a FrameLayout supplied by a screen. A
 * caller first hands over the ad object and the container with initGroMoreBanner, then calls
 * loadAdWithCallback. That loads at once if the SDK config is ready, or else registers a config
 * callback that loads later. Each successful load replaces the container's children with the
 * banner view. Closing the ad posts a CloseBannerAdEvent on the default EventBus, a show failure
 * starts another load, and onDestroy releases the ad and clears the shared state.
 */
package com.sq.common.gromore;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.sq.common.event.CloseBannerAdEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroMoreBannerUtils {

    private static final String TAG = "GroMoreBannerUtils";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile GroMoreBannerUtils groMoreBannerUtils = null;

    private FrameLayout mBannerContainer;
    private GMBannerAd mTTBannerViewAd;

    private GroMoreBannerUtils() { }

    /**
     * The unsynchronized null test skips the lock once the instance exists, and the second test
     * inside the lock stops two racing threads from each creating one.
     */
    public static GroMoreBannerUtils getInstance() {
        if (groMoreBannerUtils == null) {
            synchronized (GroMoreBannerUtils.class) {
                if (groMoreBannerUtils == null) {
                    groMoreBannerUtils = new GroMoreBannerUtils();
                }
            }
        }
        return groMoreBannerUtils;
    }

    /**
     * Must run before loadAdWithCallback, because loadBannerAd and its callbacks dereference both
     * fields.
     */
    public void initGroMoreBanner(GMBannerAd mTTBannerViewAd, FrameLayout mBannerContainer) {
        this.mTTBannerViewAd = mTTBannerViewAd;
        this.mBannerContainer = mBannerContainer;
    }

    public void loadAdWithCallback() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * The show listener is attached before loading so that close and show-failure events of this
     * load reach ttAdBannerListener.
     */
    private void loadBannerAd() {
        mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(320, 150)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .build();
        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // On failure the container is emptied, so a banner from an earlier load is not
                // left showing.
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                mBannerContainer.removeAllViews();
                if (null != mTTBannerViewAd) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdLoaded() {
                // Multi-bidding eCPM entries are only logged here; nothing in this class uses them
                // to pick the ad.
                List<GMAdEcpmInfo> ecpmInfoList = mTTBannerViewAd.getMultiBiddingEcpm();
                if(ecpmInfoList !=null && !ecpmInfoList.isEmpty()){
                    for (GMAdEcpmInfo ecpm : ecpmInfoList) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }
                // Old children are removed before the new banner view is added, so repeated loads
                // leave only the latest banner view in the container.
                mBannerContainer.removeAllViews();
                if (null != mTTBannerViewAd) {
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        mBannerContainer.addView(bannerView);
                    }
                }
                Log.i(TAG, "banner load success ");
                if (null != mTTBannerViewAd) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }
            }
        });
    }

    GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            // Screens learn that the user closed the banner only through this event, since this
            // method does not touch the container.
            EventBus.getDefault().post(new CloseBannerAdEvent());
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            // A failed show starts a fresh load with the same slot settings.
            loadBannerAd();
        }
    };


    /**
     * Registered by loadAdWithCallback when the config is not loaded yet, and unregistered in
     * onDestroy.
     */
    public GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //在config 回调中加载广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadBannerAd();
        }
    };

    public void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        // After this call, initGroMoreBanner must run again before the next load. The singleton
        // keeps neither the ad nor the container of the destroyed screen.
        mTTBannerViewAd = null;
        mBannerContainer = null;

    }
}
