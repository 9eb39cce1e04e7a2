/*
 * Exposes the views of the fragment_first_vr layout as final fields: a top image, a title, a
 * RecyclerView and a SmartRefreshLayout. Static factories inflate the layout or bind an existing
 * root view. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding to create the concrete binding.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_first.R;

public abstract class FragmentFirstVrBinding extends ViewDataBinding {
  public final AppCompatImageView ivVrTop;

  public final RecyclerView rlVr;

  public final AppCompatTextView tvTitle;

  public final SmartRefreshLayout vrRefresh;

  /**
   * Sets the four view fields once. _localFieldCount is the number of observable slots the base
   * class reserves.
   */
  protected FragmentFirstVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVrTop, RecyclerView rlVr, AppCompatTextView tvTitle,
      SmartRefreshLayout vrRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVrTop = ivVrTop;
    this.rlVr = rlVr;
    this.tvTitle = tvTitle;
    this.vrRefresh = vrRefresh;
  }

  @NonNull
  public static FragmentFirstVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentFirstVrBinding>inflateInternal(inflater, R.layout.fragment_first_vr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentFirstVrBinding>inflateInternal(inflater, R.layout.fragment_first_vr, null, false, component);
  }

  public static FragmentFirstVrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstVrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_first_vr hierarchy.
    return (FragmentFirstVrBinding)bind(component, view, R.layout.fragment_first_vr);
  }
}
