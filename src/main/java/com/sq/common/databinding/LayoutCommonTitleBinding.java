/*
 * Typed holder for the title bar layout, exposing the back, close and refresh buttons, the title
 * text and the root ConstraintLayout as final fields. Its static factories either inflate the
 * layout or wrap one that is already inflated. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_common_title, which yields the concrete subclass
 * that fills these fields.
 */
package com.sq.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.common.R;

/**
 * Holder for layout_common_title, the title bar that activity_base includes as commonBar.
 * The root itself is csCommonTitle.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnRefresh;

  @NonNull
  public final ConstraintLayout csCommonTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass finds and casts each view before calling this constructor; _localFieldCount is
   * the number of observed data fields the base class tracks.
   */
  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack,
      AppCompatImageButton btnClose,
      AppCompatImageButton btnRefresh,
      ConstraintLayout csCommonTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.csCommonTitle = csCommonTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless the app has set one.
   */
  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container and the caller must add it to one.
   */
  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_common_title, because the cast relies on that match.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
