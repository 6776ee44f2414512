/*
 * Declares the typed holder for the rate-us item layout. It holds five view references, two
 * bindable values (an int rate step and an AllContentContract.EventListener) and static factories
 * that inflate R.layout.item_like_app or wrap an existing view from it. The setters are abstract
 * and a subclass implements them; the getters return the protected fields those setters fill. All
 * factory paths end in DataBindingUtil.inflate or ViewDataBinding's bind with this layout id, and
 * use the default binding component when the caller passes none.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public abstract class ItemLikeAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final TextView tvNegativeBtn;

  @NonNull
  public final TextView tvPositiveBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Primitive int, so it is 0 until setRateStep runs and can never be null.
   */
  @Bindable
  protected int mRateStep;

  @Bindable
  protected AllContentContract.EventListener mEvent;

  /**
   * Stores the view references the subclass reads from the inflated hierarchy; clRateUs is the
   * layout's root container.
   */
  protected ItemLikeAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRateUs, AppCompatImageView ivTypeIcon,
      TextView tvNegativeBtn, TextView tvPositiveBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRateUs = clRateUs;
    this.ivTypeIcon = ivTypeIcon;
    this.tvNegativeBtn = tvNegativeBtn;
    this.tvPositiveBtn = tvPositiveBtn;
    this.tvTitle = tvTitle;
  }

  public abstract void setRateStep(int rateStep);

  public int getRateStep() {
    return mRateStep;
  }

  public abstract void setEvent(@Nullable AllContentContract.EventListener event);

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the item is added to root; otherwise root only supplies layout
    // parameters.
    return (ItemLikeAppBinding)DataBindingUtil.<ItemLikeAppBinding>inflate(inflater, R.layout.item_like_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLikeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller must place binding.getRoot() in a container.
    return (ItemLikeAppBinding)DataBindingUtil.<ItemLikeAppBinding>inflate(inflater, R.layout.item_like_app, null, false, bindingComponent);
  }

  public static ItemLikeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLikeAppBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_like_app, using ViewDataBinding's static bind with
    // this layout id.
    return (ItemLikeAppBinding)bind(bindingComponent, view, R.layout.item_like_app);
  }
}
