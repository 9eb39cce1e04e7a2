/*
 * Exposes four views of activity_hot_rec as final fields: a back button, a title text, a
 * SmartRefreshLayout and the RecyclerView. The protected constructor sets each field once, from a
 * concrete subclass. Static inflate overloads inflate the layout and return the binding, and bind
 * wraps an already inflated root. Overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.module_first.R;

/**
 * Holder for activity_hot_rec: back, title, and the refreshable list of a city's scenes.
 */
public abstract class ActivityHotRecBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final SmartRefreshLayout refreshHotRec;

  @NonNull
  public final RecyclerView ryHotRec;

  @NonNull
  public final AppCompatTextView tvHotRecTitle;

  /**
   * Arguments follow alphabetical field order (btnBack, refreshHotRec, ryHotRec, tvHotRecTitle),
   * not the order of the views in the layout, and each argument must be the view for its own
   * field.
   */
  protected ActivityHotRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack,
      SmartRefreshLayout refreshHotRec,
      RecyclerView ryHotRec,
      AppCompatTextView tvHotRecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.refreshHotRec = refreshHotRec;
    this.ryHotRec = ryHotRec;
    this.tvHotRecTitle = tvHotRecTitle;
  }

  /**
   * Adds the view to root only when attachToRoot is true; a null root gives a detached view.
   */
  @NonNull
  public static ActivityHotRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotRecBinding>inflateInternal(inflater, R.layout.activity_hot_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no layout params are built for the root element, so whoever adds
    // the view must supply them.
    return ViewDataBinding.<ActivityHotRecBinding>inflateInternal(inflater, R.layout.activity_hot_rec, null, false, component);
  }

  /**
   * Returns a typed binding for a view already inflated from this layout, with no second
   * inflation.
   */
  public static ActivityHotRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotRecBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_hot_rec, because the cast relies on that match.
    return (ActivityHotRecBinding)bind(component, view, R.layout.activity_hot_rec);
  }
}
