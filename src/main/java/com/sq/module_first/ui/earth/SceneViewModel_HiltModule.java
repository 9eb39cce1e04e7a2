/*
 * Binds SceneViewModel_AssistedFactory into a multibound map of view model assisted factories,
 * keyed by SceneViewModel's fully qualified class name, so a lookup by that name finds the
 * factory.
 */
package com.sq.module_first.ui.earth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"})
public interface SceneViewModel_HiltModule {
  // @Binds adds no code of its own. If the class is renamed or moved, the key string has to change
  // with it.
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.ui.earth.SceneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SceneViewModel_AssistedFactory factory);
}
