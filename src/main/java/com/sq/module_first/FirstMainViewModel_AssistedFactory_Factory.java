/*
 * Dagger factory for FirstMainViewModel_AssistedFactory that holds a Provider of AllRepository.
 * get delegates to newInstance, so every call builds a new assisted factory. The static create
 * builds this factory, and the static newInstance builds the assisted factory directly from a
 * Provider.
 */
package com.sq.module_first;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstMainViewModel_AssistedFactory_Factory implements Factory<FirstMainViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public FirstMainViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirstMainViewModel_AssistedFactory get() {
    // Passes the Provider itself, not a resolved repository, so AllRepository is obtained later
    // inside each FirstMainViewModel_AssistedFactory.create call.
    return newInstance(repositoryProvider);
  }

  public static FirstMainViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new FirstMainViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FirstMainViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repositoryProvider) {
    return new FirstMainViewModel_AssistedFactory(repositoryProvider);
  }
}
