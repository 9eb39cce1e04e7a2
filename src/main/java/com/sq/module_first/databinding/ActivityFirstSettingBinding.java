/*
 * Exposes the three CommonMIneLayout rows of activity_first_setting as final fields, set once by
 * the protected constructor that a concrete subclass calls. The static inflate overloads inflate
 * the layout and return its binding, and bind wraps a root view that was inflated earlier.
 * Overloads without a component fill in DataBindingUtil's default component and then pass
 * everything to the overloads that take one.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.common.widget.CommonMIneLayout;
import com.sq.module_first.R;

/**
 * Holder for activity_first_setting: the three setting rows.
 */
public abstract class ActivityFirstSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonMIneLayout clLogOff;

  @NonNull
  public final CommonMIneLayout clLogOut;

  @NonNull
  public final CommonMIneLayout clUserAgreement;

  /**
   * Arguments run clLogOff, clLogOut, clUserAgreement in alphabetical order. All three have the
   * same type, so a caller that swaps two of them still compiles but wires the wrong row.
   */
  protected ActivityFirstSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMIneLayout clLogOff,
      CommonMIneLayout clLogOut,
      CommonMIneLayout clUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogOff = clLogOff;
    this.clLogOut = clLogOut;
    this.clUserAgreement = clUserAgreement;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null, which
   * leaves the view detached.
   */
  @NonNull
  public static ActivityFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstSettingBinding>inflateInternal(inflater, R.layout.activity_first_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and no layout params from its root
    // element.
    return ViewDataBinding.<ActivityFirstSettingBinding>inflateInternal(inflater, R.layout.activity_first_setting, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating it again.
   */
  public static ActivityFirstSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_first_setting, because the cast relies on that match.
    return (ActivityFirstSettingBinding)bind(component, view, R.layout.activity_first_setting);
  }
}
