/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject
 * FirstSearchStreetActivity, which the originating-element annotation links to this interface.
 */
package com.sq.module_first.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstSearchStreetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstSearchStreetActivity_GeneratedInjector {
  void injectFirstSearchStreetActivity(FirstSearchStreetActivity firstSearchStreetActivity);
}
