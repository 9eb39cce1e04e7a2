/*
 * Hilt entry point, installed in the activity component, through which the generated
 * Hilt_FirstServiceReplyActivity base injects the members of FirstServiceReplyActivity.
 */
package com.sq.module_first.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstServiceReplyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstServiceReplyActivity_GeneratedInjector {
  void injectFirstServiceReplyActivity(FirstServiceReplyActivity firstServiceReplyActivity);
}
