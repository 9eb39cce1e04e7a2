/*
 * Typed handles of activity_base_web and the ways to obtain them. Each inflate overload goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_base_web, with or without a
 * parent. bind wraps a view already inflated from that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent, and ActivityBaseWebBindingImpl finds the two views
 * by id.
 */
package com.sq.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.common.R;

/**
 * Holder for activity_base_web: the web view's parent and the back button shown when the
 * title bar is hidden.
 */
public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatImageView webBtnBack;

  /**
   * The Impl passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      AppCompatImageView webBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.webBtnBack = webBtnBack;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_base_web, because the cast relies on that match.
    return (ActivityBaseWebBinding)bind(component, view, R.layout.activity_base_web);
  }
}
