/*
 * Puts FirstMainViewModel's assisted factory into a map keyed by the ViewModel's full class name,
 * from which Hilt's ViewModel factory builds that ViewModel when asked.
 */
package com.sq.module_first;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface FirstMainViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.FirstMainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FirstMainViewModel_AssistedFactory factory);
}
