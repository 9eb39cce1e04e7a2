/*
 * Hilt entry point that injects dependencies into FirstFreeScapeActivity; it is installed in the
 * activity component.
 */
package com.sq.module_first.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstFreeScapeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstFreeScapeActivity_GeneratedInjector {
  /**
   * The Hilt-generated activity base class calls this to inject the activity.
   */
  void injectFirstFreeScapeActivity(FirstFreeScapeActivity unsafeCastedTarget);
}
