/*
 * Dagger factory for PanoViewModel_AssistedFactory. create stores a repository provider. Each
 * get() call goes through newInstance and builds a new assisted factory around that same provider,
 * and callers can also call newInstance directly. The repository itself is fetched later, when the
 * assisted factory creates a view model.
 */
package com.sq.module_first.ui.pano;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoViewModel_AssistedFactory_Factory implements Factory<PanoViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public PanoViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PanoViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static PanoViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new PanoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static PanoViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repositoryProvider) {
    return new PanoViewModel_AssistedFactory(repositoryProvider);
  }
}
