/*
 * Makes the fragment injectable at attach time. Both onAttach overloads funnel into
 * initializeComponentContext, which creates the wrapped context once and only then calls inject.
 * inject reaches the component through generatedComponent, and componentManager builds the manager
 * behind it on the first request. After that, getContext and onGetLayoutInflater expose contexts
 * tied to that component, and the ViewModel factory lookup falls back to the superclass when it
 * finds none.
 */
package com.sq.module_first.ui.earth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.sq.common.base.BaseLazyMVVMFragment;
import com.sq.module_first.databinding.FragmentSceneBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SceneFragment. It injects the fragment from FragmentComponent on first attach, hands
 * out a context wrapped for the component, and supplies the component's ViewModel factory.
 */
public abstract class Hilt_SceneFragment
    extends BaseLazyMVVMFragment<FragmentSceneBinding, SceneViewModel>
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null before the first attach, so getContext returns null during that window.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SceneFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If this fragment was already attached, the new activity must be the one found from the
    // stored context; a different host makes checkState throw.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only the first attach injects.
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext returns this field, which is
      // still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock after the first call, and the
    // re-check under componentManagerLock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast throws ClassCastException if the component does not implement the injector interface.
   */
  protected void inject() {
    ((SceneFragment_GeneratedInjector) generatedComponent())
        .injectSceneFragment(UnsafeCasts.<SceneFragment>unsafeCast(this));
  }

  /**
   * ViewModels that this fragment creates through ViewModelProvider(this) come from the
   * component's factory, which builds them through their assisted factories.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
