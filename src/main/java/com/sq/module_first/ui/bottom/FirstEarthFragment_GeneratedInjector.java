package com.sq.module_first.ui.bottom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstEarthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstEarthFragment_GeneratedInjector {
  /**
   * Injection entry point for FirstEarthFragment, installed in FragmentComponent, so its bindings
   * are fragment-scoped.
   */
  void injectFirstEarthFragment(FirstEarthFragment firstEarthFragment);
}
