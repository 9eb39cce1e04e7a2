/*
 * Adds PanoViewModel_AssistedFactory to the multibound map of ViewModel factories, keyed by the
 * class-name string in the StringKey.
 */
package com.sq.module_first.ui.pano;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface PanoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.ui.pano.PanoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PanoViewModel_AssistedFactory factory);
}
