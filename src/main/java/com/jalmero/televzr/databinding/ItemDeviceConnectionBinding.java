/*
 * Exposes typed fields for the views of the item_device_connection layout, plus two bindable
 * variables: a banner model and an event listener. Instances come from the inflate overloads or
 * from bind on an existing view; overloads without a component pass DataBindingUtil's default. The
 * abstract setters leave it to the subclass how new values reach the title and info texts and the
 * click handling. The getters only return the stored fields.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.common.BannerModel;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public abstract class ItemDeviceConnectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cImageContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvConnectTitle;

  /**
   * Banner whose title and info fill the two text views; while it is null, both texts are bound to
   * null.
   */
  @Bindable
  protected BannerModel mItem;

  /**
   * Listener that receives the button click together with the banner's value; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected AllContentContract.EventListener mEvent;

  protected ItemDeviceConnectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cImageContainer, ImageView ivImg, TextView tvConnectInfo,
      TextView tvConnectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cImageContainer = cImageContainer;
    this.ivImg = ivImg;
    this.tvConnectInfo = tvConnectInfo;
    this.tvConnectTitle = tvConnectTitle;
  }

  /**
   * Implementations store the banner and schedule the title and info texts to be refreshed.
   */
  public abstract void setItem(@Nullable BannerModel item);

  /**
   * Implementations store the listener; clicks read it at the moment they happen.
   */
  public abstract void setEvent(@Nullable AllContentContract.EventListener event);

  @Nullable
  public BannerModel getItem() {
    return mItem;
  }

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes item_device_connection is mapped to this binding class; attachToRoot
    // decides whether the view joins root.
    return (ItemDeviceConnectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_device_connection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return (ItemDeviceConnectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_device_connection, null, false, bindingComponent);
  }

  public static ItemDeviceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceConnectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_device_connection instead of inflating a new one.
    return (ItemDeviceConnectionBinding)bind(bindingComponent, view, R.layout.item_device_connection);
  }
}
