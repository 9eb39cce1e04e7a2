/*
 * Dagger factory producing BaseWebViewModel_AssistedFactory objects from an AllRepository
 * provider. get delegates to the static newInstance, so each call builds a new assisted factory
 * that shares the same provider. create only wraps the provider and does not resolve a repository.
 */
package com.sq.common.base;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebViewModel_AssistedFactory_Factory implements Factory<BaseWebViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public BaseWebViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseWebViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static BaseWebViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new BaseWebViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BaseWebViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repository) {
    return new BaseWebViewModel_AssistedFactory(repository);
  }
}
