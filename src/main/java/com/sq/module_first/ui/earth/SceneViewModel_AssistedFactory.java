/*
 * Creates SceneViewModel for Hilt's view model factory and takes the repository from the injected
 * Provider on each create call. The SavedStateHandle is not passed on because the constructor
 * takes only the repository.
 */
package com.sq.module_first.ui.earth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SceneViewModel_AssistedFactory implements ViewModelAssistedFactory<SceneViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  SceneViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SceneViewModel create(SavedStateHandle handle) {
    return new SceneViewModel(repository.get());
  }
}
