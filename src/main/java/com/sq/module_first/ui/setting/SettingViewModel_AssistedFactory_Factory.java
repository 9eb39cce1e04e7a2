/*
 * Dagger factory for SettingViewModel_AssistedFactory: get builds a new one on each call and hands
 * over the provider itself, so the repository is resolved later inside create; create wraps a
 * provider in this factory.
 */
package com.sq.module_first.ui.setting;

import com.sq.common.repository.AllRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_AssistedFactory_Factory implements Factory<SettingViewModel_AssistedFactory> {
  private final Provider<AllRepository> repositoryProvider;

  public SettingViewModel_AssistedFactory_Factory(Provider<AllRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel_AssistedFactory get() {
    // Each call returns a fresh instance; nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static SettingViewModel_AssistedFactory_Factory create(
      Provider<AllRepository> repositoryProvider) {
    return new SettingViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SettingViewModel_AssistedFactory newInstance(
      Provider<AllRepository> repositoryProvider) {
    return new SettingViewModel_AssistedFactory(repositoryProvider);
  }
}
