/*
 * Dagger factory for LoginViewModel_AssistedFactory. create stores a repository provider. Each
 * get() call goes through newInstance and builds a new assisted factory around that same provider,
 * and callers can also call newInstance directly. The repository itself is fetched later, when the
 * assisted factory creates a view model.
 */
package com.sq.module_first.ui.login;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory(repositoryProvider);
  }
}
