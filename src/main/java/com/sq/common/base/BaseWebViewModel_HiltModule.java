/*
 * Binds BaseWebViewModel_AssistedFactory into a string-keyed multibinding map under the view
 * model's full class name, so a lookup by that key returns this factory.
 */
package com.sq.common.base;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface BaseWebViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.sq.common.base.BaseWebViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BaseWebViewModel_AssistedFactory factory);
}
