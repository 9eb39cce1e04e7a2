/*
 * Exposes the views of the fragment_first_home layout as final fields, including a MapView and a
 * rounded image view. Static factories inflate the layout or bind an existing root view. The
 * non-deprecated factories fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding to build the concrete binding. The protected constructor
 * is the only place the ten view fields are set.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.module_first.R;

public abstract class FragmentFirstHomeBinding extends ViewDataBinding {
  public final MapView bmapView;

  public final AppCompatButton btnHomeSearch;

  /**
   * The layout's root view, exposed as a public field; the subclass fills it from slot 0.
   */
  public final ConstraintLayout csHome;

  public final AppCompatImageView homeVipTips;

  public final AppCompatImageView icMapBigger;

  public final AppCompatImageView icMapFocus;

  public final AppCompatImageView icMapShrink;

  public final QMUIRadiusImageView icRandomStreet;

  public final ConstraintLayout mapFaceView;

  public final TextView vCenter;

  /**
   * _localFieldCount is the number of observable slots. The subclass passes zero because nothing
   * is observed.
   */
  protected FragmentFirstHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, AppCompatButton btnHomeSearch, ConstraintLayout csHome,
      AppCompatImageView homeVipTips, AppCompatImageView icMapBigger, AppCompatImageView icMapFocus,
      AppCompatImageView icMapShrink, QMUIRadiusImageView icRandomStreet,
      ConstraintLayout mapFaceView, TextView vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnHomeSearch = btnHomeSearch;
    this.csHome = csHome;
    this.homeVipTips = homeVipTips;
    this.icMapBigger = icMapBigger;
    this.icMapFocus = icMapFocus;
    this.icMapShrink = icMapShrink;
    this.icRandomStreet = icRandomStreet;
    this.mapFaceView = mapFaceView;
    this.vCenter = vCenter;
  }

  @NonNull
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFirstHomeBinding>inflateInternal(inflater, R.layout.fragment_first_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentFirstHomeBinding>inflateInternal(inflater, R.layout.fragment_first_home, null, false, component);
  }

  public static FragmentFirstHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_first_home hierarchy.
    return (FragmentFirstHomeBinding)bind(component, view, R.layout.fragment_first_home);
  }
}
