/*
 * Declares the typed holder for the local-video banner layout. It holds four view references, one
 * bindable AllContentContract.EventListener and static factories that inflate
 * R.layout.item_local_video_banner or wrap an existing view from it. setEvent is abstract and a
 * subclass implements it; getEvent returns the protected field that setter fills. Each factory
 * ends in DataBindingUtil.inflate or ViewDataBinding's bind with this layout id, and uses the
 * default binding component when none is passed.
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
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public abstract class ItemLocalVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cImageContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvConnectTitle;

  /**
   * Null until setEvent runs; the getter returns it as is.
   */
  @Bindable
  protected AllContentContract.EventListener mEvent;

  /**
   * Stores the view references the subclass reads from the inflated hierarchy; cImageContainer is
   * the layout's root card.
   */
  protected ItemLocalVideoBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cImageContainer, ImageView ivImg, TextView tvConnectInfo,
      TextView tvConnectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cImageContainer = cImageContainer;
    this.ivImg = ivImg;
    this.tvConnectInfo = tvConnectInfo;
    this.tvConnectTitle = tvConnectTitle;
  }

  public abstract void setEvent(@Nullable AllContentContract.EventListener event);

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemLocalVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the banner is added to root; otherwise root only supplies layout
    // parameters.
    return (ItemLocalVideoBannerBinding)DataBindingUtil.<ItemLocalVideoBannerBinding>inflate(inflater, R.layout.item_local_video_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLocalVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller must add binding.getRoot() to a container.
    return (ItemLocalVideoBannerBinding)DataBindingUtil.<ItemLocalVideoBannerBinding>inflate(inflater, R.layout.item_local_video_banner, null, false, bindingComponent);
  }

  public static ItemLocalVideoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLocalVideoBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_local_video_banner, using ViewDataBinding's static
    // bind with this layout id.
    return (ItemLocalVideoBannerBinding)bind(bindingComponent, view, R.layout.item_local_video_banner);
  }
}
