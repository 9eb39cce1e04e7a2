/*
 * Declares the fragment_scene binding, whose two views are public final fields: the
 * SmartRefreshLayout root refreshEarth and the RecyclerView rlEarthScene. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_scene, and both bind overloads use that same
 * layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_first.R;

/**
 * Holder for fragment_scene: the refresh layout (the root) and the scene grid.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshEarth;

  @NonNull
  public final RecyclerView rlEarthScene;

  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshEarth,
      RecyclerView rlEarthScene) {
    // _localFieldCount tells the base class how many observables this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are set once here and can't be reassigned later.
    this.refreshEarth = refreshEarth;
    this.rlEarthScene = rlEarthScene;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is returned unattached.
   */
  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated with a null root and not attached; the caller must
   * add it.
   */
  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_scene, because the cast relies on that match.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
