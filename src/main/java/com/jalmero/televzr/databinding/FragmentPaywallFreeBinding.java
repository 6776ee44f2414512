/*
 * Holds the image view and tvMonth text view of the fragment_paywall_free layout plus a nullable
 * presenter, and offers static factories that inflate that layout or bind an existing view to it.
 * A subclass finds both views and passes them to the constructor; the abstract setPresenter leaves
 * rebinding to that subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract;

public abstract class FragmentPaywallFreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFreeImage;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected PaywallFreeContract.Presenter mPresenter;

  /**
   * The subclass must pass the image view first and the text view second.
   */
  protected FragmentPaywallFreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFreeImage, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreeImage = ivFreeImage;
    this.tvMonth = tvMonth;
  }

  public abstract void setPresenter(@Nullable PaywallFreeContract.Presenter presenter);

  @Nullable
  public PaywallFreeContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPaywallFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding made for fragment_paywall_free is of this class.
    return (FragmentPaywallFreeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_paywall_free, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPaywallFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaywallFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false inflate a detached view whose root layout parameters are not resolved
    // against a parent.
    return (FragmentPaywallFreeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_paywall_free, null, false, bindingComponent);
  }

  public static FragmentPaywallFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaywallFreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view of this layout by its layout id and casts the result.
    return (FragmentPaywallFreeBinding)bind(bindingComponent, view, R.layout.fragment_paywall_free);
  }
}
