/*
 * Exposes the views of the fragment_first_mine layout as final fields and holds a bindable
 * FirstMainViewModel that the layout's expressions read. Callers inflate or bind through the
 * static factories, then supply the model with setVm. The subclass stores the model in mVm, marks
 * the binding dirty and schedules a rebind. That rebind fills the user name and VIP text views
 * from the model's LiveData. getVm returns whatever was last set.
 */
package com.sq.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sq.common.widget.CommonMIneLayout;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;

public abstract class FragmentFirstMineBinding extends ViewDataBinding {
  public final CommonMIneLayout clFeedBack;

  public final CommonMIneLayout clOnline;

  public final CommonMIneLayout clPrivacyAgreement;

  public final CommonMIneLayout clQuestion;

  public final CommonMIneLayout clWxShare;

  public final AppCompatImageView ivOpenVip;

  public final QMUIRadiusImageView ivUserPhoto;

  public final QMUIRoundLinearLayout llVip;

  public final CommonMIneLayout mineAboutUs;

  public final CommonMIneLayout mineSetting;

  public final AppCompatTextView tvUserName;

  public final AppCompatTextView tvUserVip;

  /**
   * Written only by the subclass's setVm. It stays null until set, and while null the bound texts
   * are set to null.
   */
  @Bindable
  protected FirstMainViewModel mVm;

  /**
   * The subclass passes two for _localFieldCount: one observable slot for each LiveData the layout
   * reads.
   */
  protected FragmentFirstMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMIneLayout clFeedBack, CommonMIneLayout clOnline,
      CommonMIneLayout clPrivacyAgreement, CommonMIneLayout clQuestion,
      CommonMIneLayout clWxShare, AppCompatImageView ivOpenVip,
      QMUIRadiusImageView ivUserPhoto, QMUIRoundLinearLayout llVip,
      CommonMIneLayout mineAboutUs, CommonMIneLayout mineSetting, AppCompatTextView tvUserName,
      AppCompatTextView tvUserVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedBack = clFeedBack;
    this.clOnline = clOnline;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clQuestion = clQuestion;
    this.clWxShare = clWxShare;
    this.ivOpenVip = ivOpenVip;
    this.ivUserPhoto = ivUserPhoto;
    this.llVip = llVip;
    this.mineAboutUs = mineAboutUs;
    this.mineSetting = mineSetting;
    this.tvUserName = tvUserName;
    this.tvUserVip = tvUserVip;
  }

  /**
   * The subclass stores vm and requests a rebind. Null is accepted, and on the next rebind it
   * removes the LiveData registrations.
   */
  public abstract void setVm(@Nullable FirstMainViewModel vm);

  @Nullable
  public FirstMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFirstMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. It becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentFirstMineBinding>inflateInternal(inflater, R.layout.fragment_first_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<FragmentFirstMineBinding>inflateInternal(inflater, R.layout.fragment_first_mine, null, false, component);
  }

  public static FragmentFirstMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_first_mine hierarchy.
    return (FragmentFirstMineBinding)bind(component, view, R.layout.fragment_first_mine);
  }
}
