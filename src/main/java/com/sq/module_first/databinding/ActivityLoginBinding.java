/*
 * Exposes eight views of activity_login as final fields, set once by the protected constructor
 * that a concrete subclass calls. Among them are two buttons and two edit texts of the same types,
 * so each must reach its own field. Callers obtain an instance through the static inflate
 * overloads or, for an inflated root, through bind. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Holder for activity_login: background, back, phone and code inputs, the two buttons, the
 * agreement box and its text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLogin;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView icLoginBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * Arguments are in alphabetical field order, so etCode comes before etPhone and btnGetCode
   * before btnLogin. Each pair shares a type, so swapping the two arguments of a pair compiles but
   * wires the wrong input or button.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode,
      AppCompatButton btnLogin,
      AppCompatCheckBox cbLogin,
      AppCompatEditText etCode,
      AppCompatEditText etPhone,
      AppCompatImageView icLoginBg,
      LinearLayout llBack,
      AppCompatTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.icLoginBg = icLoginBg;
    this.llBack = llBack;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Adds the view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached, and its root element gets no layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login, for example one set with setContentView,
   * using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login, because the cast relies on that match.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
