/*
 * Declares the method through which Hilt's fragment component injects InternalSceneFragment.
 * @InstallIn places it on FragmentComponent, and @OriginatingElement ties it to that fragment.
 */
package com.sq.module_first.ui.earth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalSceneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalSceneFragment_GeneratedInjector {
  void injectInternalSceneFragment(InternalSceneFragment internalSceneFragment);
}
