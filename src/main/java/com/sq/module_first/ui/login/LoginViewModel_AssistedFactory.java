/*
 * Builds LoginViewModel for Hilt's ViewModel factory. create ignores the SavedStateHandle and asks
 * the provider for a repository on every call, then passes it to the view model's constructor.
 */
package com.sq.module_first.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sq.common.repository.AllRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<AllRepository> repository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<AllRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    return new LoginViewModel(repository.get());
  }
}
