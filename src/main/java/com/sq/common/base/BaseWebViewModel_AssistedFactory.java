/*
 * Creates BaseWebViewModel instances for the Hilt view-model map, obtaining an AllRepository from
 * the provider on each create call. The SavedStateHandle argument is accepted but not passed to
 * the view model.
 */
package com.sq.common.base;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebViewModel_AssistedFactory implements ViewModelAssistedFactory<BaseWebViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  BaseWebViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public BaseWebViewModel create(SavedStateHandle handle) {
    return new BaseWebViewModel(repository.get());
  }
}
