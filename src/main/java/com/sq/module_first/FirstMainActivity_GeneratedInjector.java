package com.sq.module_first;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstMainActivity_GeneratedInjector {
  /**
   * Injection entry point for FirstMainActivity, installed in ActivityComponent, so its bindings
   * are activity-scoped.
   */
  void injectFirstMainActivity(FirstMainActivity firstMainActivity);
}
