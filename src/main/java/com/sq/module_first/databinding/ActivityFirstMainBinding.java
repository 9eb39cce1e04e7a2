/*
 * Typed holder for the main screen layout, exposing a FrameLayout container and a
 * BottomNavigationView as final fields. Static factories inflate R.layout.activity_first_main or
 * bind an existing view of it. The base class then builds the concrete binding, which passes the
 * two views to the constructor.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sq.module_first.R;

/**
 * Holder for activity_first_main: the fragment container and the bottom navigation.
 */
public abstract class ActivityFirstMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final BottomNavigationView llNavigator;

  /**
   * Both views are set once here and never reassigned; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityFirstMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      BottomNavigationView llNavigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llNavigator = llNavigator;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstMainBinding>inflateInternal(inflater, R.layout.activity_first_main, root, attachToRoot, component);
  }

  /**
   * Inflates the view detached, so the root gets no layout params from a parent and the caller
   * must place it in a container.
   */
  @NonNull
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstMainBinding>inflateInternal(inflater, R.layout.activity_first_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static ActivityFirstMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_first_main, because the cast relies on that match.
    return (ActivityFirstMainBinding)bind(component, view, R.layout.activity_first_main);
  }
}
