/*
 * Base binding type for appbar_profile_layout. It offers only static factories, since the layout
 * exposes no views or variables. Overloads without a component use DataBindingUtil's default.
 * Those without a parent inflate with a null root and attachToRoot false. bind wraps an existing
 * view of this layout and casts the result.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;

public abstract class AppbarProfileLayoutBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight to ViewDataBinding; the implementation supplies 0.
   */
  protected AppbarProfileLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both three-argument paths end in the same
    // DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AppbarProfileLayoutBinding>inflate(inflater, R.layout.appbar_profile_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container, and the view is returned unattached.
    return DataBindingUtil.<AppbarProfileLayoutBinding>inflate(inflater, R.layout.appbar_profile_layout, null, false, bindingComponent);
  }

  public static AppbarProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppbarProfileLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (AppbarProfileLayoutBinding)bind(bindingComponent, view, R.layout.appbar_profile_layout);
  }
}
