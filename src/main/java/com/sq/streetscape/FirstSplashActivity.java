/*
 * Splash screen that gates startup on a stored privacy-consent flag. When the flag is false it
 * shows a privacy dialog. Confirming registers the device identifier, initialises the Baidu map
 * SDK, stores the flag and asks for permissions; cancelling closes every activity through
 * ActivityCollector. When the flag is already true it goes straight to SDK setup and the
 * permission request. Both permission outcomes lead to toMain, which opens the main activity after
 * 30 ms and finishes the splash.
 */
package com.sq.streetscape;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.ActivityCollector;
import com.sq.common.utils.kt.DialogUtil;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstApplication;
import com.sq.streetscape.databinding.ActivityFirstSplashBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;

@AndroidEntryPoint
public class FirstSplashActivity extends Hilt_FirstSplashActivity<FirstSplashViewModel, ActivityFirstSplashBinding> {


    @Override
    public FirstSplashViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstSplashViewModel.class);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_first_splash;
    }

    @Override
    public void initView() {
        hideToolBar();
        setImmersionStateMode(this);
        // The flag is only set to true in the dialog's confirm path, so false means consent has
        // not been recorded.
        boolean showPrivacyDialog = MMKVManagerKt.getMMKVBool("showPrivacyDialog");
        if (!showPrivacyDialog) {
            showUserPrivacyDialog();
        } else {
            initBaiDu();
            showPermission();
        }
    }

    @Override
    public void initLiveData() {

    }

    @Override
    public void initRequest() {

    }

    private void initBaiDu(){
        SDKInitializer.initialize(FirstApplication.application);
        // Later map calls are treated as using BD09LL coordinates.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private void showUserPrivacyDialog() {
        DialogUtil.INSTANCE.showUserPrivacyDialog(this, new DialogUtil.DialogCallBack() {
            @Override
            public void confirm() {
                // The device identifier is registered only after consent, and on this path only.
                DeviceIdentifier.register(MyApplication.application);
                initBaiDu();
                // The flag is saved before the permission request, so later launches skip the
                // dialog even if the user leaves during the permission prompt.
                MMKVManagerKt.saveMMKVBool(true, "showPrivacyDialog");
                showPermission();
            }

            @Override
            public void cancel() {
                ActivityCollector.INSTANCE.finishAll();
            }
        });
    }

    private void showPermission() {
        // Granted and denied both call toMain, so refusing any permission never blocks startup.
        PermissionUtils.permission("LOCATION", "STORAGE", "PHONE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                toMain();
            }

            @Override
            public void onDenied() {
                toMain();
            }
        }).request();
    }


    private void toMain() {
        // The no-argument Handler posts to the current thread's looper. The splash is finished
        // only after the main activity is started, which keeps the splash out of the back stack.
        new Handler().postDelayed(() -> {
            L.i("wwb_time_splash", "" + new Date().getTime());
            MyActivityUtils.INSTANCE.toMainActivity();
            finish();
        }, 30);
    }


}
