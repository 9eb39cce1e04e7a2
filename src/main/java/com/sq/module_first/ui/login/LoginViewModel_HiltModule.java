/*
 * Adds LoginViewModel_AssistedFactory to the multibound map of ViewModel factories, keyed by the
 * class-name string in the StringKey.
 */
package com.sq.module_first.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.ui.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
