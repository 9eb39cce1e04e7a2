/*
 * Declares the method through which Hilt's activity component injects HotRecActivity. @InstallIn
 * places it on ActivityComponent, and @OriginatingElement ties it to that activity.
 */
package com.sq.module_first.ui.earth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HotRecActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HotRecActivity_GeneratedInjector {
  void injectHotRecActivity(HotRecActivity hotRecActivity);
}
