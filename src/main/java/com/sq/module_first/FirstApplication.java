/*
 * Publishes the Application instance through a static field, which stays null until onCreate runs.
 */
package com.sq.module_first;

import android.app.Application;

public class FirstApplication extends Application {
    public static FirstApplication application;


    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
