/*
 * Builds SettingViewModel instances for the ViewModel factory, resolving AllRepository from its
 * provider each time create runs rather than once at construction.
 */
package com.sq.module_first.ui.setting;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  SettingViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SettingViewModel create(SavedStateHandle handle) {
    return new SettingViewModel(repository.get());
  }
}
