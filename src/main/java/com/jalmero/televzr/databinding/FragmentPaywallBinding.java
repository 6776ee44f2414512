/*
 * Holds typed references to the views of the fragment_paywall layout and a presenter variable, and
 * offers static factories that either inflate that layout or bind an already inflated view to it
 * through the Android data binding library. A subclass finds the views and passes them all to the
 * constructor, which stores each one in a final field. The presenter is read through getPresenter,
 * but only the abstract setPresenter writes it, so the concrete subclass decides how a new
 * presenter leads to a rebind. Factory overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallContract;

public abstract class FragmentPaywallBinding extends ViewDataBinding {
  /**
   * Each view field from here on is final and assigned once in the constructor, so it keeps
   * pointing at the same view object for the life of this binding.
   */
  @NonNull
  public final Guideline guideButtonsBottom;

  @NonNull
  public final Guideline guideButtonsTop;

  @NonNull
  public final Guideline guideFullHQBottom;

  @NonNull
  public final Guideline guideFullHQTop;

  @NonNull
  public final Guideline guideSaveSpaceBottom;

  @NonNull
  public final Guideline guideSaveSpaceTop;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHgIcon;

  @NonNull
  public final AppCompatImageView ivIconVideo;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivSaveSpace;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvHqMessage;

  @NonNull
  public final TextView tvHqTitle;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSaveSpaceTitle;

  @NonNull
  public final TextView tvYearMessage;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final View vBgFullHq;

  @NonNull
  public final View vBgSaveSpace;

  @NonNull
  public final View vYearBg;

  @Bindable
  protected PaywallContract.Presenter mPresenter;

  /**
   * The views arrive in exactly this parameter order and go one per field, so a subclass that
   * casts looked-up views must pass them in the same order or fields will hold the wrong views;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPaywallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideButtonsBottom, Guideline guideButtonsTop,
      Guideline guideFullHQBottom, Guideline guideFullHQTop, Guideline guideSaveSpaceBottom,
      Guideline guideSaveSpaceTop, AppCompatImageView ivArrow, AppCompatImageView ivHgIcon,
      AppCompatImageView ivIconVideo, AppCompatImageView ivMusic, AppCompatImageView ivSaveSpace,
      TextView tvGb, TextView tvHqMessage, TextView tvHqTitle, TextView tvMb, TextView tvMonth,
      TextView tvSaveSpaceTitle, TextView tvYearMessage, TextView tvYearTitle, View vBgFullHq,
      View vBgSaveSpace, View vYearBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideButtonsBottom = guideButtonsBottom;
    this.guideButtonsTop = guideButtonsTop;
    this.guideFullHQBottom = guideFullHQBottom;
    this.guideFullHQTop = guideFullHQTop;
    this.guideSaveSpaceBottom = guideSaveSpaceBottom;
    this.guideSaveSpaceTop = guideSaveSpaceTop;
    this.ivArrow = ivArrow;
    this.ivHgIcon = ivHgIcon;
    this.ivIconVideo = ivIconVideo;
    this.ivMusic = ivMusic;
    this.ivSaveSpace = ivSaveSpace;
    this.tvGb = tvGb;
    this.tvHqMessage = tvHqMessage;
    this.tvHqTitle = tvHqTitle;
    this.tvMb = tvMb;
    this.tvMonth = tvMonth;
    this.tvSaveSpaceTitle = tvSaveSpaceTitle;
    this.tvYearMessage = tvYearMessage;
    this.tvYearTitle = tvYearTitle;
    this.vBgFullHq = vBgFullHq;
    this.vBgSaveSpace = vBgSaveSpace;
    this.vYearBg = vYearBg;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark its bindings dirty; null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable PaywallContract.Presenter presenter);

  @Nullable
  public PaywallContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic call yields a ViewDataBinding, and the cast assumes the binding made for this
    // layout id is of this class.
    return (FragmentPaywallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_paywall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and false, the inflated view is not attached, and its root layout
    // parameters are not resolved against any parent, as with LayoutInflater.
    return (FragmentPaywallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_paywall, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_paywall instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaywallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentPaywallBinding)bind(bindingComponent, view, R.layout.fragment_paywall);
  }
}
