package com.sq.streetscape;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Its Hilt base builds the component; onCreate then sets up storage (MMKV) and
 * the router (ARouter) before any screen opens.
 */
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {
    /**
     * Set in onCreate; null until the application has been created.
     */
    public static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        ARouter.init(this);
    }
}
