/*
 * Typed binding for the activity_first_splash layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind checks an already inflated view
 * against the same id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated variants that take one. The layout has no views with ids, so the
 * generated implementation only holds the root.
 */
package com.sq.streetscape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.streetscape.R;

/**
 * Holder for activity_first_splash. The layout has no views with ids, so the binding only
 * holds the root.
 */
public abstract class ActivityFirstSplashBinding extends ViewDataBinding {
  /**
   * Protected so that only the generated implementation builds it; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityFirstSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFirstSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says, as LayoutInflater does.
    return ViewDataBinding.<ActivityFirstSplashBinding>inflateInternal(inflater, R.layout.activity_first_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller has to
    // add the returned root itself.
    return ViewDataBinding.<ActivityFirstSplashBinding>inflateInternal(inflater, R.layout.activity_first_splash, null, false, component);
  }

  public static ActivityFirstSplashBinding bind(@NonNull View view) {
    // The default component is passed in, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_first_splash, because the cast relies on that match.
    return (ActivityFirstSplashBinding)bind(component, view, R.layout.activity_first_splash);
  }
}
