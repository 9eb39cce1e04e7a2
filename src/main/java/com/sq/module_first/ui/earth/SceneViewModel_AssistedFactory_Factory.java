/*
 * Dagger factory for SceneViewModel_AssistedFactory that wraps a Provider of AllRepository. The
 * static create builds the factory, and newInstance builds the assisted factory directly from a
 * provider.
 */
package com.sq.module_first.ui.earth;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneViewModel_AssistedFactory_Factory implements Factory<SceneViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public SceneViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SceneViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, and every one of them shares the same repository
    // provider.
    return newInstance(repositoryProvider);
  }

  public static SceneViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new SceneViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SceneViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repositoryProvider) {
    return new SceneViewModel_AssistedFactory(repositoryProvider);
  }
}
