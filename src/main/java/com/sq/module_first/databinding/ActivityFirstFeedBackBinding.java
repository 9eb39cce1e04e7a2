/*
 * Typed holder for the feedback screen: the phone and content inputs, the two text views beside
 * them and the submit button, stored as final fields that are set once in the constructor. Its
 * static factories either inflate R.layout.activity_first_feed_back or wrap a view already
 * inflated from it. Each route reaches the base class, which builds the matching concrete binding.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

/**
 * Holder for activity_first_feed_back: the two inputs, their counters and the submit button.
 */
public abstract class ActivityFirstFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView tvContentLength;

  @NonNull
  public final AppCompatTextView tvPhoneLength;

  /**
   * The base constructor receives the binding component, the root and the count of observed
   * fields; the subclass has already located and cast each view.
   */
  protected ActivityFirstFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit,
      AppCompatEditText etContent,
      AppCompatEditText etPhone,
      AppCompatTextView tvContentLength,
      AppCompatTextView tvPhoneLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.tvContentLength = tvContentLength;
    this.tvPhoneLength = tvPhoneLength;
  }

  @NonNull
  public static ActivityFirstFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent and attachToRoot are passed on as given, so with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityFirstFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstFeedBackBinding>inflateInternal(inflater, R.layout.activity_first_feed_back, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_* attributes on the root are not turned into layout params, so the
   * caller must add the view to a container itself.
   */
  @NonNull
  public static ActivityFirstFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstFeedBackBinding>inflateInternal(inflater, R.layout.activity_first_feed_back, null, false, component);
  }

  public static ActivityFirstFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_first_feed_back, because the cast relies on that match.
    return (ActivityFirstFeedBackBinding)bind(component, view, R.layout.activity_first_feed_back);
  }
}
