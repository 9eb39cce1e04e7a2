/*
 * Builds FirstSearchViewModel for Hilt's view model factory, fetching a repository from the
 * injected provider on each create call.
 */
package com.sq.module_first.ui.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FirstSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<FirstSearchViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  FirstSearchViewModel_AssistedFactory(Provider<AllRepository> repository) {

    this.repository = repository;
  }

  @Override
  public FirstSearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, because the view model's constructor takes only the
    // repository.
    return new FirstSearchViewModel(repository.get());
  }
}
