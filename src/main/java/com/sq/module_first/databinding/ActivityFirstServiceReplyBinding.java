/*
 * Typed data-binding handle for the activity_first_service_reply layout, exposing its empty-state
 * LinearLayout and its RecyclerView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete object
 * returned is built by the data-binding framework, which fills the two view fields through the
 * constructor.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq.module_first.R;

public abstract class ActivityFirstServiceReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvConent;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view
   * references are final and are set once here.
   */
  protected ActivityFirstServiceReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvConent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvConent = rvConent;
  }

  @NonNull
  public static ActivityFirstServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, forwarding root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_first_service_reply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFirstServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstServiceReplyBinding>inflateInternal(inflater, R.layout.activity_first_service_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstServiceReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_first_service_reply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFirstServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstServiceReplyBinding>inflateInternal(inflater, R.layout.activity_first_service_reply, null, false, component);
  }

  public static ActivityFirstServiceReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFirstServiceReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the framework returning
    // the binding registered for this layout id.
    return (ActivityFirstServiceReplyBinding)bind(component, view, R.layout.activity_first_service_reply);
  }
}
