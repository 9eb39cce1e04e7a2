/*
 * Shows the app name and version name joined by one space on a transparent status bar, with a back
 * control that finishes the activity.
 */
package com.sq.module_first.ui.setting;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.sq.module_first.R;

public class AboutUsActivity extends Hilt_AboutUsActivity {
    @Override
    protected int getContentResId() {
        return R.layout.activity_about_us;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setView() {
        setTransparentStatusBar();
        ((TextView)findViewById(R.id.tv_content)).setText(AppUtils.getAppName() +" "+AppUtils.getAppVersionName());
        findViewById(R.id.ll_back).setOnClickListener(v -> {
            finish();
        });
    }

}
