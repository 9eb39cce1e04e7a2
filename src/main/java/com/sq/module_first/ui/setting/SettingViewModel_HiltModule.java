/*
 * Registers SettingViewModel_AssistedFactory in a Dagger map of ViewModel factories keyed by
 * class-name string, so a lookup by SettingViewModel's full name finds it.
 */
package com.sq.module_first.ui.setting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingViewModel_HiltModule {
  /**
   * The key is a literal that must match SettingViewModel's fully qualified name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.ui.setting.SettingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingViewModel_AssistedFactory factory);
}
