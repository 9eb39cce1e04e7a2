/*
 * Builds a FirstMainViewModel for a given SavedStateHandle, asking the injected Provider for an
 * AllRepository on every create call. Whether separate view models share one repository therefore
 * depends on how that Provider is bound.
 */
package com.sq.module_first;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FirstMainViewModel_AssistedFactory implements ViewModelAssistedFactory<FirstMainViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  FirstMainViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FirstMainViewModel create(SavedStateHandle handle) {
    return new FirstMainViewModel(repository.get(), handle);
  }
}
