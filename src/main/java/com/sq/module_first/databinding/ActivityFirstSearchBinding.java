/*
 * Exposes the sixteen views of activity_first_search that carry ids as public final fields. The
 * protected constructor fills these fields once, from a concrete subclass that passes views it has
 * already looked up. Callers get an instance from the static inflate overloads, which inflate the
 * layout and build the binding, or from bind, which wraps a root view that was inflated earlier.
 * Overloads without a component pass DataBindingUtil's default component on to the component
 * overloads, so each path ends in inflateInternal or the inherited bind with
 * R.layout.activity_first_search.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holder for activity_first_search, shared by the street search and the scene search.
 */
public abstract class ActivityFirstSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final ConstraintLayout csHistory;

  @NonNull
  public final ConstraintLayout csRecStreet;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rlSearchStreet;

  @NonNull
  public final RecyclerView ryStreetRec;

  @NonNull
  public final SwitchCompat searchSwitcher;

  @NonNull
  public final TagFlowLayout tfSearchHistory;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvDeleteHistory;

  @NonNull
  public final AppCompatTextView tvScene;

  @NonNull
  public final View v1;

  @NonNull
  public final AppCompatTextView vSearchEmpty;

  /**
   * Arguments are in alphabetical order of field name, not in layout order. Each view must go in
   * the slot of its own field: swapping two views of the same type, such as rlSearchStreet and
   * ryStreetRec, still compiles but binds the wrong list.
   */
  protected ActivityFirstSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack,
      AppCompatTextView btnSearch,
      ConstraintLayout csHistory,
      ConstraintLayout csRecStreet,
      AppCompatEditText etSearch,
      AppCompatImageView ivDeleteSearch,
      LinearLayout llSwitch,
      RecyclerView rlSearchStreet,
      RecyclerView ryStreetRec,
      SwitchCompat searchSwitcher,
      TagFlowLayout tfSearchHistory,
      AppCompatTextView tv1,
      AppCompatTextView tvDeleteHistory,
      AppCompatTextView tvScene,
      View v1,
      AppCompatTextView vSearchEmpty) {
    // _localFieldCount goes straight to the parent; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.csHistory = csHistory;
    this.csRecStreet = csRecStreet;
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llSwitch = llSwitch;
    this.rlSearchStreet = rlSearchStreet;
    this.ryStreetRec = ryStreetRec;
    this.searchSwitcher = searchSwitcher;
    this.tfSearchHistory = tfSearchHistory;
    this.tv1 = tv1;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvScene = tvScene;
    this.v1 = v1;
    this.vSearchEmpty = vSearchEmpty;
  }

  /**
   * Inflates against root and adds the view to it only when attachToRoot is true; a non-null root
   * still supplies layout params even when the view is not attached.
   */
  @NonNull
  public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityFirstSearchBinding>inflateInternal(inflater, R.layout.activity_first_search, root, attachToRoot, component);
  }

  /**
   * Gives a detached view with no parent, by way of the two-argument component overload.
   */
  @NonNull
  public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means LayoutInflater builds no layout params for the layout's root
    // element, so the caller must set them when adding the view.
    return ViewDataBinding.<ActivityFirstSearchBinding>inflateInternal(inflater, R.layout.activity_first_search, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example by setContentView, to get
   * its typed fields without inflating again.
   */
  public static ActivityFirstSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_first_search, because the cast relies on that match.
    return (ActivityFirstSearchBinding)bind(component, view, R.layout.activity_first_search);
  }
}
