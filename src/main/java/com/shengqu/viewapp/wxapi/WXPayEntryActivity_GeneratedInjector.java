package com.shengqu.viewapp.wxapi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WXPayEntryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WXPayEntryActivity_GeneratedInjector {
  /**
   * Injection entry point for WXPayEntryActivity, installed in ActivityComponent. Through it the
   * activity receives its AllRepository.
   */
  void injectWXPayEntryActivity(WXPayEntryActivity wxPayEntryActivity);
}
