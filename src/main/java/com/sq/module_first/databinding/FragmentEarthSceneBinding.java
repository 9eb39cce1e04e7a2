/*
 * Holds the single FrameLayout field flContainerScene of fragment_earth_scene, set once by the
 * protected constructor. The static inflate overloads inflate the layout and return its binding,
 * and bind wraps a root that was inflated earlier. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Holder for fragment_earth_scene, whose root is the container of the province tabs.
 */
public abstract class FragmentEarthSceneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerScene;

  /**
   * The only view argument goes straight into flContainerScene; the component, root and field
   * count go to the parent first.
   */
  protected FragmentEarthSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerScene = flContainerScene;
  }

  /**
   * In a fragment's onCreateView, pass the container with attachToRoot false: the view then gets
   * layout params from the container but is left for the fragment system to add.
   */
  @NonNull
  public static FragmentEarthSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarthSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarthSceneBinding>inflateInternal(inflater, R.layout.fragment_earth_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarthSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarthSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view whose root element has no layout params.
    return ViewDataBinding.<FragmentEarthSceneBinding>inflateInternal(inflater, R.layout.fragment_earth_scene, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_earth_scene, for example the view passed to
   * onViewCreated, without inflating it again.
   */
  public static FragmentEarthSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarthSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_earth_scene, because the cast relies on that match.
    return (FragmentEarthSceneBinding)bind(component, view, R.layout.fragment_earth_scene);
  }
}
