/*
 * Binds the splash assisted factory into Hilt's map of ViewModel factories, keyed by the view
 * model's fully qualified class name.
 */
package com.sq.streetscape;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FirstSplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.sq.streetscape.FirstSplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FirstSplashViewModel_AssistedFactory factory);
}
