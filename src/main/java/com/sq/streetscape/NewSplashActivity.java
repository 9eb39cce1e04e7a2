/*
 * Full-screen splash screen that loads one splash ad into a container and then hands off to the
 * main activity. The ad unit id is read from MMKV in onCreate. loadSplashAd builds the ad and its
 * request, and a load callback plus a display listener decide what happens next. A first load
 * failure or a display failure loads again, while a second load failure, a timeout, a skip or a
 * dismiss goes to the main activity. The flags mHasLoaded, onPaused, baiduSplashAdClicked,
 * isBaiduSplashAd and mForceGoMain are shared between those callbacks and the lifecycle methods,
 * and they decide whether a dismiss or a return to the screen should leave.
 */
package com.sq.streetscape;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.msdk.adapter.TToast;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.MMKVManagerKt;

import java.util.List;

public class NewSplashActivity extends Activity {

    private static final String TAG = "SplashActivity";
    private static final int MSG_GO_MAIN = 1;
    //开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 3000;
    private String mAdUnitId = null;
    private boolean mForceGoMain;
    private GMSplashAd mTTSplashAd;
    private FrameLayout mSplashContainer;
    /**
     * Set after a load failure or a timeout and never cleared. Once it is set, the next load
     * failure leaves instead of retrying. A reload after a display failure therefore retries only
     * if no load failure came before it.
     */
    private boolean mHasLoaded;
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;
    private boolean onPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash);
        ScreenUtils.setFullScreen(this);

        mSplashContainer = findViewById(R.id.splash_container);

        // The ad unit id comes from MMKV. Without it loadSplashAd makes no request and goes on to
        // the main activity.
        mAdUnitId = MMKVManagerKt.getMMKVString("gromoreOpenAppAdCode");

        loadSplashAd();
    }

    private void loadSplashAd() {
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            goToMainActivity();
            return;
        }

        // A reload releases the ad of the load before it.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
        //step1:创建GMSplashAd对象，并设置广告监听器
        mTTSplashAd = new GMSplashAd(this, mAdUnitId);
        mTTSplashAd.setAdSplashListener(mSplashAdListener);

        // A fixed 1080x1920 image size is requested whatever the device screen is.
        final int expectedWidth = 1080;
        final int expectedHeight = 1920;

        //step2:创建广告请求参数AdSlot
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(expectedWidth, expectedHeight)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();

        //step3:请求广告
        mTTSplashAd.loadAd(adSlot, null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                //加载失败时重新拉取广告一次，再失败则进入主页
                if (mHasLoaded) {
                    goToMainActivity();
                    return;
                }
                // The flag is set before reloading, so a failure of this second load takes the
                // branch above.
                mHasLoaded = true;
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                // The first load failure starts a new load at once; a second one goes on above.
                loadSplashAd();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mTTSplashAd != null) {
                    // The bidding entries are only logged; showing the ad does not depend on them.
                    List<GMAdEcpmInfo> multiBiddingEcpmInfos = mTTSplashAd.getMultiBiddingEcpm();
                    if (multiBiddingEcpmInfos != null) {
                        for (GMAdEcpmInfo ecpmInfo : multiBiddingEcpmInfos) {
                            Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId() +
                                    "  ReqBiddingType:" + ecpmInfo.getReqBiddingType() + "  PreEcpm:" + ecpmInfo.getPreEcpm() + "  LevelTag:" + ecpmInfo.getLevelTag() + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                        }
                    }
                    mTTSplashAd.showAd(mSplashContainer);
                    // The flag is true only when the platform id equals 6. It is set after showAd
                    // and read by onAdDismiss and onResume.
                    isBaiduSplashAd = (mTTSplashAd.getAdNetworkPlatformId() == 6);
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId()
                            + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                    if (mTTSplashAd != null) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }

            @Override
            public void onAdLoadTimeout() {
                // The flag is set here too, although this path leaves at once.
                mHasLoaded = true;
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                // A timeout goes straight to the main activity. A first failure, by contrast,
                // loads again.
                goToMainActivity();
            }
        });
    }

    /**
     * Display listener attached to every GMSplashAd that loadSplashAd creates, so each reload
     * reports to the same handlers.
     */
    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdClicked() {
            baiduSplashAdClicked = true;
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // Reloading destroys the ad that failed to show before it creates a new one.
            Log.d(TAG, "onAdShowFail");
            //展示失败时重新拉取广告
            loadSplashAd();
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            goToMainActivity();
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // Example: with isBaiduSplashAd true, the ad clicked and the activity paused, a
            // dismiss does nothing here. The second branch of onResume then starts the main
            // activity when the user comes back.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onResume() {
        // mForceGoMain is set in onStop. Returning after the splash was fully hidden therefore
        // leaves for the main activity instead of showing the splash again.
        // Only one of the two branches runs, so the main activity is started once.
        if (mForceGoMain) {
            goToMainActivity();

        // 点击百度开屏广告离开后再返回时进入主页
        } else if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPaused is never reset, so after the first pause it stays true for the rest of the
        // activity's life.
        onPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs on every stop, including one caused by leaving for the ad's target, so the
        // next onResume always leaves.
        mForceGoMain = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current ad is released when the activity ends, whichever path led there.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
        mSplashContainer.removeAllViews();
    }

    /**
     * Calling finish after starting the main activity removes the splash from the back stack, so
     * Back does not return to it.
     */
    private void goToMainActivity() {
        MyActivityUtils.INSTANCE.toMainActivity();
        finish();
    }

    private void showToast(String content) {
        TToast.show(this, content);
    }
}
