/*
 * Binding for activity_free_scape that has no view fields: callers reach the layout only through
 * the root view that ViewDataBinding holds, for example with getRoot(). The static inflate
 * overloads and bind build an instance in the same way as the other bindings, using
 * DataBindingUtil's default component when none is given.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Holder for activity_free_scape. The layout has no views with ids, so the binding only holds
 * the root.
 */
public abstract class ActivityFreeScapeBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and field count to the parent; there are no views to store.
   */
  protected ActivityFreeScapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against root and adds the view to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFreeScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeScapeBinding>inflateInternal(inflater, R.layout.activity_free_scape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeScapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view whose root element gets no layout params.
    return ViewDataBinding.<ActivityFreeScapeBinding>inflateInternal(inflater, R.layout.activity_free_scape, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ActivityFreeScapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeScapeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_free_scape, because the cast relies on that match.
    return (ActivityFreeScapeBinding)bind(component, view, R.layout.activity_free_scape);
  }
}
