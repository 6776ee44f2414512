/*
 * Base binding type for the appbar layout, exposing its menu icon as a non-null public field that
 * callers use directly. The static inflate overloads default the binding component to
 * DataBindingUtil's. When no parent is given they inflate the view unattached. bind wraps a view
 * that was already inflated from this layout.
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
import android.widget.ImageView;

import com.jalmero.televzr.R;

public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  /**
   * menuIcon is fixed at construction; the implementation takes it from binding slot 1, where the
   * view is found by its id.
   */
  protected AppbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AppbarBinding>inflate(inflater, R.layout.appbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated view is not attached, so the caller must add getRoot() to a view
    // hierarchy.
    return DataBindingUtil.<AppbarBinding>inflate(inflater, R.layout.appbar, null, false, bindingComponent);
  }

  public static AppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (AppbarBinding)bind(bindingComponent, view, R.layout.appbar);
  }
}
