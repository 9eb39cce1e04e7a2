// Stand-in for androidx.hilt's ViewModelFactoryModules (1.0.0-alpha, not served): Dagger modules
// for the activity and fragment components. Each puts into hilt-android 2.28's default-factory set
// one ViewModelProvider.Factory. That factory creates a ViewModel whose class name is a key of the
// map that the committed *_HiltModule bindings fill, through its assisted factory and with a
// SavedStateHandle of the activity or fragment; any other ViewModel comes from the activity's or
// fragment's own default factory (a SavedStateViewModelFactory).
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule {
    /** Lets the map exist even when no ViewModel has a *_HiltModule binding. */
    @Multibinds
    abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

    @Provides
    @IntoSet
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        Activity activity,
        Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      ComponentActivity owner = (ComponentActivity) activity;
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return new HiltViewModelFactory(owner, defaultArgs,
          new SavedStateViewModelFactory(application, owner, defaultArgs), viewModelFactories);
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class FragmentModule {
    @Multibinds
    abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        Fragment fragment,
        Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      Bundle defaultArgs = fragment.getArguments();
      return new HiltViewModelFactory(fragment, defaultArgs,
          new SavedStateViewModelFactory(application, fragment, defaultArgs), viewModelFactories);
    }
  }

  /** The factory that both modules contribute. */
  static final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final ViewModelProvider.Factory delegate;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>
        viewModelFactories;

    HiltViewModelFactory(
        SavedStateRegistryOwner owner,
        Bundle defaultArgs,
        ViewModelProvider.Factory delegate,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      super(owner, defaultArgs);
      this.delegate = delegate;
      this.viewModelFactories = viewModelFactories;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      if (!viewModelFactories.containsKey(modelClass.getName())) {
        return delegate.create(modelClass, extras);
      }
      return super.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      if (!viewModelFactories.containsKey(modelClass.getName())) {
        return delegate.create(modelClass);
      }
      return super.create(modelClass);
    }

    @Override
    protected <T extends ViewModel> T create(
        String key, Class<T> modelClass, SavedStateHandle handle) {
      return modelClass.cast(viewModelFactories.get(modelClass.getName()).get().create(handle));
    }
  }
}
