/*
 * Declares typed access to the views of R.layout.activity_purchase, with no bindable variables and
 * no nested bindings. It provides static inflate and bind entry points. A concrete subclass
 * supplies the views to the constructor after locating them in the inflated tree.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.purchase.common.ViewPurchaseGotIt;

import me.relex.circleindicator.CircleIndicator;

/**
 * The eight view fields are fixed at construction, and the binding exposes no state beyond them.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bClose;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout lBottomView;

  @NonNull
  public final RelativeLayout rBottomSlide;

  @NonNull
  public final RelativeLayout rUnlock;

  /**
   * A custom view class from the purchase package, located by its id like the standard widgets.
   */
  @NonNull
  public final ViewPurchaseGotIt rViewGotIt;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final ViewPager vpPurchase;

  /**
   * Takes only views; unlike bindings with included layouts, nothing is registered as contained.
   */
  protected ActivityPurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton bClose, CircleIndicator indicator, LinearLayout lBottomView,
      RelativeLayout rBottomSlide, RelativeLayout rUnlock, ViewPurchaseGotIt rViewGotIt,
      TextView tvUnlock, ViewPager vpPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.indicator = indicator;
    this.lBottomView = lBottomView;
    this.rBottomSlide = rBottomSlide;
    this.rUnlock = rUnlock;
    this.rViewGotIt = rViewGotIt;
    this.tvUnlock = tvUnlock;
    this.vpPurchase = vpPurchase;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot controls whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPurchaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_purchase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the caller is responsible for adding the returned root view.
    return (ActivityPurchaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_purchase, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_purchase rather than creating one.
   */
  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPurchaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPurchaseBinding)bind(bindingComponent, view, R.layout.activity_purchase);
  }
}
