/*
 * Typed handle for the purchase info layout, holding its image container, image, bottom layout and
 * description views, with no bindable variables. Static inflate and bind overloads resolve
 * R.layout.view_purchase_info through DataBindingUtil.inflate or ViewDataBinding.bind. They pass
 * the default DataBindingComponent when none is supplied. The three-argument inflate forwards root
 * and attachToRoot unchanged.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;

public abstract class ViewPurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cImageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lBottomView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores the views the subclass has located; this class does no lookups or rebinding of its own.
   */
  protected ViewPurchaseInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cImageContainer, ImageView ivImage, LinearLayout lBottomView,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cImageContainer = cImageContainer;
    this.ivImage = ivImage;
    this.lBottomView = lBottomView;
    this.tvDescription = tvDescription;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewPurchaseInfoBinding>inflate(inflater, R.layout.view_purchase_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view is unattached and the caller
   * must place it.
   */
  @NonNull
  public static ViewPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewPurchaseInfoBinding>inflate(inflater, R.layout.view_purchase_info, null, false, bindingComponent);
  }

  public static ViewPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from view_purchase_info.
   */
  public static ViewPurchaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ViewPurchaseInfoBinding)bind(bindingComponent, view, R.layout.view_purchase_info);
  }
}
