/*
 * Exposes the views of the fragment_first_earth layout as final fields. Static factories either
 * inflate that layout or attach to a view that is already inflated. Every factory hands off to
 * ViewDataBinding, which builds the concrete binding subclass. The three-argument inflate, the
 * one-argument inflate and the one-argument bind fetch DataBindingUtil's default component and
 * forward it to the matching deprecated overload. The protected constructor is the only place the
 * view fields are assigned.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.sq.module_first.R;

public abstract class FragmentFirstEarthBinding extends ViewDataBinding {
  public final LinearLayout btnEarthSearch;

  public final FrameLayout flContainerEarth;

  public final AppCompatImageView ivEarthTop;

  public final RecyclerView rlHotCity;

  public final CommonTabLayout tabEarth;

  public final AppCompatTextView tv1;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve, and the subclass for this layout passes zero.
   */
  protected FragmentFirstEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEarthSearch, FrameLayout flContainerEarth, AppCompatImageView ivEarthTop,
      RecyclerView rlHotCity, CommonTabLayout tabEarth, AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEarthSearch = btnEarthSearch;
    this.flContainerEarth = flContainerEarth;
    this.ivEarthTop = ivEarthTop;
    this.rlHotCity = rlHotCity;
    this.tabEarth = tabEarth;
    this.tv1 = tv1;
  }

  @NonNull
  public static FragmentFirstEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it may be null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. It becomes the view's parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentFirstEarthBinding>inflateInternal(inflater, R.layout.fragment_first_earth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentFirstEarthBinding>inflateInternal(inflater, R.layout.fragment_first_earth, null, false, component);
  }

  public static FragmentFirstEarthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstEarthBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_first_earth layout id, and the cast assumes view is the
    // root of that layout.
    return (FragmentFirstEarthBinding)bind(component, view, R.layout.fragment_first_earth);
  }
}
