/*
 * Dagger factory for FirstSearchViewModel_AssistedFactory: it holds a provider of AllRepository,
 * and get, create and newInstance wrap that provider in new assisted factories.
 */
package com.sq.module_first.ui.search;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstSearchViewModel_AssistedFactory_Factory implements Factory<FirstSearchViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public FirstSearchViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirstSearchViewModel_AssistedFactory get() {
    // Every get call builds a new assisted factory around the provider itself, so no repository is
    // fetched until that factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static FirstSearchViewModel_AssistedFactory_Factory create(Provider<AllRepository> repositoryProvider) {
    return new FirstSearchViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FirstSearchViewModel_AssistedFactory newInstance(Provider<AllRepository> repository) {
    return new FirstSearchViewModel_AssistedFactory(repository);
  }
}
