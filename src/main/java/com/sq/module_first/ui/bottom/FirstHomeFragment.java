/*
 * Shows a Baidu map that centres on the device location and lets the user zoom, re-centre and open
 * details for the map centre. initView sets up the map, starts a LocationClient, attaches click
 * and map-status listeners, fills the street-picture list, then starts third-party SDKs on a
 * background thread. The location listener and the map-status listener both write currentPoint,
 * which the map-face click reads. The isFirstLoc and initZoom pair decides whether a location fix
 * re-centres the map, and setMapZoom re-arms it so the next fix centres at zoom 12. MapView
 * lifecycle calls are forwarded from onResume, onPause and onDestroy.
 */
package com.sq.module_first.ui.bottom;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.event.LoginOutEvent;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.DialogUtil;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstApplication;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentFirstHomeBinding;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class FirstHomeFragment extends Hilt_FirstHomeFragment {
    private String SYAppId = "YOUR_SY_APP_ID";

    public static FirstHomeFragment newInstance() {
        return new FirstHomeFragment();
    }
    @Override
    public int initLayout() {
        return R.layout.fragment_first_home;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Scoped to the host activity, so this fragment gets the same FirstMainViewModel as any
        // other fragment of that activity that asks the same way.
        return new ViewModelProvider(requireActivity()).get(FirstMainViewModel.class);
    }

    private BaiduMap mBaiduMap;
    private InfoWindow.OnInfoWindowClickListener mInfoListener;
    private LocationClient mLocationClient;
    private final MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * Written by the first location fix and by every finished map move, so whichever happened last
     * decides which point the map-face click sends.
     */
    private LatLng currentPoint;
    /**
     * Re-centring gate: while true, the next location fix saves the point and animates the map to
     * initZoom, then clears it; setMapZoom sets it back to true.
     */
    private boolean isFirstLoc = true;
    private View mPaView = null;
    /**
     * Updated on every onMapStatusChange and read by the zoom-in button; it stays 0 until the map
     * first reports a change, so the button's >= 15 test fails before then.
     */
    private float currentZoom;
    /**
     * Zoom used when a fix re-centres the map: 9 for the very first fix, 12 once setMapZoom has
     * run.
     */
    private float initZoom = 9;
    /**
     * Reason code from the latest onMapStatusChangeStart(MapStatus, int), compared with 1 in
     * onMapStatusChangeFinish; inside the listener a parameter of the same name hides it, hence
     * FirstHomeFragment.this.
     */
    private int mapStatus = 0;
    private static final Random random = new Random();

    /**
     * Holds the 21 drawables added by addStreetPicture; each finished map move shows one of them
     * picked at random.
     */
    private final List<Integer> mRandomStreetPictures = new ArrayList<>();
    /**
     * Order matters: mBaiduMap must be set before initLocation and the listeners use it, and the
     * EventBus registration here is undone in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setImmersionStateMode(requireActivity());
        mBaiduMap = mBindView.bmapView.getMap();
        mBaiduMap.setMapType(2);
        mPaView = LayoutInflater.from(mContext).inflate(R.layout.layout_pano_view, null);
        mBindView.bmapView.showZoomControls(false);
        mBindView.bmapView.showScaleControl(false);
        hideLogo();
        initLocation();
        initListener();
        mBaiduMap.setOnMapStatusChangeListener(listener);
        addStreetPicture();
        initSdk();
    }

    /**
     * Takes the MapView's second child as the logo; if there is no such child or it is not an
     * ImageView, nothing is hidden.
     */
    private void hideLogo() {
        //隐藏百度地图的logo
        View child = mBindView.bmapView.getChildAt(1);
        if (child != null && child instanceof ImageView) {
            // INVISIBLE keeps the child's layout space, unlike GONE.
            child.setVisibility(View.INVISIBLE);
        }

    }

    private void initSdk() {
        // Plain thread, not tied to the lifecycle. initUM and initBugly use the application
        // context, so they do not depend on the fragment still being attached.
        new Thread(new Runnable() {
            public void run() {
                // The three run in sequence on one background thread, so an exception thrown by
                // one stops the ones after it.
                initUM();
                initSY();
                initBugly();
            }
        }).start();
    }

    private void initUM() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(FirstApplication.application, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(FirstApplication.application, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private void initBugly() {
        // The app id comes from MMKV under bugly_id, and the debug flag follows
        // AppUtils.isAppDebug.
        Bugly.init(FirstApplication.application, MMKVManagerKt.getMMKVString("bugly_id"), AppUtils.isAppDebug());
        // The crash callback returns a one-entry map and a fixed UTF-8 byte string as extra data.
        new CrashReport.UserStrategy(FirstApplication.application).setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("Key", "Value");
                L.d("application", "onCrash");
                return linkedHashMap;
            }

            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    L.d("application", "onCrashHan");
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    L.d("application", "onCrashHan exception");
                    // getBytes with a named charset declares UnsupportedEncodingException; on any
                    // exception the callback returns null instead of bytes.
                    return null;
                }
            }
        });
        //bugly设置默认自动检测更新
        Beta.autoInit = true;
        // 设置是否自动检查更新
        Beta.autoCheckUpgrade = true;
        // 设置是否在WiFi下自动下载
        Beta.autoDownloadOnWifi = true;
        //显示弹窗类型
        Beta.showInterruptedStrategy = true;
        //显示通知栏
        Beta.enableNotification = true;
        //显示弹窗
        Beta.showInterruptedStrategy = true;
        //设置多久检测一次
        Beta.upgradeCheckPeriod = 120000;
        //是否在wifi下自动下载
        Beta.autoDownloadOnWifi = true;
        //下载文件夹
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Beta.canShowUpgradeActs lists the activities allowed to show the upgrade dialog; only
        // FirstMainActivity is added here.
        Beta.canShowUpgradeActs.add(FirstMainActivity.class);
    }

    private void initSY() {
        // The app id comes from MMKV under sy_app_id; getSyPhoneInfo runs from the init callback
        // whatever code it receives, so phone info is requested even after a failed init.
        OneKeyLoginManager.getInstance().init(FirstApplication.application, MMKVManagerKt.getMMKVString("sy_app_id"), new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                //初始化回调后获取手机号信息
                getSyPhoneInfo();
            }
        });
    }

    private void getSyPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // The result is only logged; nothing else reads it.
                L.i("wwb_sy", "code" + code + "---" + result);
            }
        });
    }

    private void addStreetPicture() {
        mRandomStreetPictures.add(R.drawable.ic_location_1);
        mRandomStreetPictures.add(R.drawable.ic_location_2);
        mRandomStreetPictures.add(R.drawable.ic_location_3);
        mRandomStreetPictures.add(R.drawable.ic_location_4);
        mRandomStreetPictures.add(R.drawable.ic_location_5);
        mRandomStreetPictures.add(R.drawable.ic_location_6);
        mRandomStreetPictures.add(R.drawable.ic_location_7);
        mRandomStreetPictures.add(R.drawable.ic_location_8);
        mRandomStreetPictures.add(R.drawable.ic_location_9);
        mRandomStreetPictures.add(R.drawable.ic_location_10);
        mRandomStreetPictures.add(R.drawable.ic_location_11);
        mRandomStreetPictures.add(R.drawable.ic_location_12);
        mRandomStreetPictures.add(R.drawable.ic_location_13);
        mRandomStreetPictures.add(R.drawable.ic_location_14);
        mRandomStreetPictures.add(R.drawable.ic_location_15);
        mRandomStreetPictures.add(R.drawable.ic_location_16);
        mRandomStreetPictures.add(R.drawable.ic_location_17);
        mRandomStreetPictures.add(R.drawable.ic_location_18);
        mRandomStreetPictures.add(R.drawable.ic_location_19);
        mRandomStreetPictures.add(R.drawable.ic_location_20);
        mRandomStreetPictures.add(R.drawable.ic_location_21);
    }

    /**
     * Called once from initView; openPermission later calls start() again on this same client
     * after a grant.
     */
    private void initLocation() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // 定位初始化
        mLocationClient = new LocationClient(requireContext());
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 设置扫描间隔，单位是毫秒
        int span = 1000;
        // A scan span of 1000 ms makes the client keep delivering fixes, so onReceiveLocation runs
        // about once a second while started.
        option.setScanSpan(span);
        // 设置 LocationClientOption
        mLocationClient.setLocOption(option);
        // 注册 LocationListener 监听器
        mLocationClient.registerLocationListener(myLocationListener);
        // 开启定位
        mLocationClient.start();
    }

    /**
     * Each of the three map buttons checks the location permission first and calls openPermission
     * instead of acting when it is missing.
     */
    private void initListener() {
        mInfoListener = () -> {

        };

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });

        // Sends the map centre as strings, longitude first. currentPoint is set by a first fix or
        // by a finished map move; before either there is no centre to ask about.
        CommonUtilsKt.singleClick(mBindView.mapFaceView, unit -> {

            CommonUtilsKt.skipPaNo(() -> {
                if (currentPoint != null) {
                    mViewModel.getScapeDetail(showLoadingDialog(), currentPoint.longitude + "", currentPoint.latitude + "");
                }
                return null;
            });
            return null;
        });

        mBindView.icMapBigger.setOnClickListener(v -> {
            L.i("wwb_permission",PermissionUtils.isGranted(PermissionConstants.LOCATION)+"");
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                // Example: at zoom 15.5 with the isVip flag true the tap calls showMapOpenVip
                // instead of zooming; at zoom 14 it zooms in one level.
                if ((currentZoom >= 15) && MMKVManagerKt.getMMKVBool("isVip")) {
                    showMapOpenVip();
                } else {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                }
            } else {
                openPermission();
            }
        });
        mBindView.icMapShrink.setOnClickListener(v -> {
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
            } else {
                openPermission();
            }
        });
        // Does not move the map itself: setMapZoom re-arms isFirstLoc, so the next fix, about a
        // second later, animates to the device at zoom 12.
        mBindView.icMapFocus.setOnClickListener(v -> {
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                setMapZoom();
            } else {
                openPermission();
            }
        });

        // The search button and the VIP tips view both open the search screen.
        CommonUtilsKt.singleClickLogin(mBindView.btnHomeSearch, () -> {
            MyActivityUtils.INSTANCE.toSearchActivity();
            return null;
        });

        CommonUtilsKt.singleClickLogin(mBindView.homeVipTips, () -> {
            MyActivityUtils.INSTANCE.toSearchActivity();
            return null;
        });
    }

    /**
     * Start records the reason code, each change updates currentZoom, and finish stores the new
     * centre and swaps the street picture.
     */
    BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reStatus) {
            L.i("wwb_map", mapStatus.toString() + reStatus);
            FirstHomeFragment.this.mapStatus = reStatus;

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            currentZoom = mapStatus.zoom;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            L.i("wwb_mapStatusFinish", mapStatus.toString());
            // Only moves whose start reported reason 1 are checked against the zoom limit.
            if (FirstHomeFragment.this.mapStatus == 1) {
                if ((mapStatus.zoom >= 15) && MMKVManagerKt.getMMKVBool("isVip")) {
                    showMapOpenVip();
                }
            }
            L.i("wwb_move", mapStatus.bound.getCenter().latitude + "---" + mapStatus.bound.getCenter().longitude);
            // Overwrites the point from the first fix and saves it under the same lng and lat
            // keys, so the stored position follows the last map centre rather than the device.
            currentPoint = mapStatus.bound.getCenter();
            MMKVManagerKt.saveMMKVDouble(currentPoint.longitude, "lng");
            MMKVManagerKt.saveMMKVDouble(currentPoint.latitude, "lat");
            // nextInt(21) yields 0 to 20, one index per drawable; with an empty list nextInt would
            // throw.
            mBindView.icRandomStreet.setImageResource(mRandomStreetPictures.get(random.nextInt(mRandomStreetPictures.size())));

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs its own resume and pause calls, forwarded here from the fragment.
        mBindView.bmapView.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBindView.bmapView.onPause();
    }

    /**
     * Location updates are stopped before the MapView is destroyed, so no further fix is pushed to
     * the map; the EventBus unregister balances initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位图层
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mBindView.bmapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //百度地图定位监听
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Runs for every fix while the client is started. Example: a first fix at 39.9, 116.4 with
         * initZoom 9 saves both values, sets currentPoint and centres there at zoom 9; after
         * setMapZoom the next fix centres at zoom 12.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            //如果location为空则不处理
            if (location == null) {
                return;
            }
            L.i("wwb_location", location.getLatitude() + "---" + location.getLongitude());

            // Radius goes in as accuracy and direction as heading; the location layer itself was
            // switched off in initLocation.
            MyLocationData locData = new MyLocationData.Builder()
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置当前位置信息
            mBaiduMap.setMyLocationData(locData);
            //是否是第一次定位
            if (isFirstLoc) {
                // Cleared first, so later fixes only refresh the location data until setMapZoom
                // re-arms it.
                isFirstLoc = false;
                // 保存经纬度
                MMKVManagerKt.saveMMKVDouble(location.getLongitude(), "lng");
                MMKVManagerKt.saveMMKVDouble(location.getLatitude(), "lat");
                currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentPoint).zoom(initZoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    /**
     * On a grant it re-arms re-centring at zoom 12 and restarts the existing client; on a denial
     * it does nothing, so the next map-button tap asks again.
     */
    private void openPermission() {
        PermissionUtils
                .permission(PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        setMapZoom();
                        mLocationClient.start();
                    }

                    @Override
                    public void onDenied() {

                    }
                })
                .request();
    }

    /**
     * showDialogOne allows one tips dialog at a time: it drops to false when the dialog opens and
     * both confirm and cancel set it back. setMapZoom also runs, so the next fix pulls the map
     * back to zoom 12.
     */
    private void showMapOpenVip() {
        if (MMKVManagerKt.getMMKVBool("isVip")) {
            if (showDialogOne) {
                setMapZoom();

                showDialogOne = false;
                DialogUtil.INSTANCE.showMapOpenVipTipsDialog(requireContext(), new DialogUtil.DialogCallBack() {
                    @Override
                    public void confirm() {
                        showDialogOne = true;
                        // Logged-in users get the pay page, whose URL is PAY_VIP_URL followed by
                        // userId, &phone= with the stored phone, and &showCheck=false; everyone
                        // else is sent to login.
                        if (CommonUtilsKt.hasLogin()) {
                            if (MMKVManagerKt.getMMKVBool("isVip")) {
                                MyActivityUtils.INSTANCE.startBaseWebViewActivity("", AppConstantsKt.getPAY_VIP_URL() +
                                        MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone")
                                        + "&showCheck=false", true, false, true);
                            }
                        } else {
                            MyActivityUtils.INSTANCE.toLoginActivity();
                        }

                    }

                    @Override
                    public void cancel() {
                        showDialogOne = true;
                    }
                });
            }
        }
    }


    /**
     * True while no VIP tips dialog is open; cleared in showMapOpenVip and reset by both dialog
     * callbacks.
     */
    private boolean showDialogOne = true;

    /**
     * Changes nothing on the map: it only sets initZoom to 12 and isFirstLoc to true, leaving the
     * next onReceiveLocation to do the animation.
     */
    private void setMapZoom() {
        initZoom = 12;
        isFirstLoc = true;
    }

    @Override
    public void initLiveData() {
    }

    @Override
    public void initRequest() {
    }

    /**
     * Delivered on the main thread; after a logout the next fix re-centres the map on the device
     * at zoom 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        setMapZoom();
    }
}
