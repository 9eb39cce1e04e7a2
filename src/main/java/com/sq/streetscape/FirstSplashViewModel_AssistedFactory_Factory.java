/*
 * Dagger factory that produces FirstSplashViewModel_AssistedFactory objects. get delegates to
 * newInstance, which passes the provider itself rather than a resolved repository, so no
 * repository is fetched until a view model is created. create is the static entry Dagger uses to
 * build this factory from a provider.
 */
package com.sq.streetscape;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstSplashViewModel_AssistedFactory_Factory implements Factory<FirstSplashViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public FirstSplashViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirstSplashViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory that shares the same provider.
    return newInstance(repositoryProvider);
  }

  public static FirstSplashViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new FirstSplashViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FirstSplashViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repository) {
    return new FirstSplashViewModel_AssistedFactory(repository);
  }
}
