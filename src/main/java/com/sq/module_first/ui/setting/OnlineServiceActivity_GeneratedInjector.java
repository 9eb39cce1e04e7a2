/*
 * Hilt entry point in the activity component, used by the generated Hilt_OnlineServiceActivity
 * base to inject OnlineServiceActivity's members.
 */
package com.sq.module_first.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlineServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnlineServiceActivity_GeneratedInjector {
  void injectOnlineServiceActivity(OnlineServiceActivity onlineServiceActivity);
}
