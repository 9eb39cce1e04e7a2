/*
 * Creates FirstSplashViewModel instances for Hilt's string-keyed factory map.
 */
package com.sq.streetscape;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FirstSplashViewModel_AssistedFactory implements ViewModelAssistedFactory<FirstSplashViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  FirstSplashViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FirstSplashViewModel create(SavedStateHandle handle) {
    // The repository is resolved from the provider on each create call, not when the factory is
    // built.
    return new FirstSplashViewModel(repository.get());
  }
}
