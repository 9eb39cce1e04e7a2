/*
 * Dagger module installed in the activity-retained component that adds FirstSearchViewModel's
 * assisted factory to a multibound map of view model factories.
 */
package com.sq.module_first.ui.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = FirstSearchViewModel.class
)
public interface FirstSearchViewModel_HiltModule {
  /**
   * The entry's map key is the fully qualified class name of FirstSearchViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.sq.module_first.ui.search.FirstSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FirstSearchViewModel_AssistedFactory factory);
}
